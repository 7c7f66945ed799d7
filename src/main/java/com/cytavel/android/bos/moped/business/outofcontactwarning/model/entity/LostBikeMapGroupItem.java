/*
 * Bike group area read from JSON, bounded by two corner points and carrying a bike count, from
 * which it derives a map center and a string id.
 */
package com.cytavel.android.bos.moped.business.outofcontactwarning.model.entity;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LostBikeMapGroupItem {
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private long totalEvBike;

    /**
     * The center is a plain coordinate average, e.g. corners (30.0,120.0) and (30.2,120.4) give
     * (30.1,120.2); it throws if either corner is null.
     */
    public LatLng getCenter() {
        double lat = (leftBottom.getLat() + rightTop.getLat()) / 2;
        double lng = (leftBottom.getLng() + rightTop.getLng()) / 2;
        return new LatLng(lat, lng);
    }

    public String getId() {
        return leftBottom.toString() + "_" + rightTop.toString();
    }
}
