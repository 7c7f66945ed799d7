/*
 * Describes a rectangular map area by its lower-left and upper-right corners plus integer counts,
 * bound from JSON with unknown fields ignored.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.amap.api.maps.model.LatLng;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapPointGroup
{
    private int alert;

    private PosLatLng leftBottom;

    private PosLatLng rightTop;

    private int total;

    public String getId()
    {
        // For example, corners (1.0,2.0) and (3.0,4.0) give "1.0,2.0_3.0,4.0". Both corners must
        // be set, or this throws NullPointerException.
        return leftBottom.getLat() + "," + leftBottom.getLng() + "_" + rightTop.getLat() + "," + rightTop.getLng();
    }

    public LatLng getCenter()
    {
        // Averages each axis, so those corners give a center of (2.0, 3.0).
        double lat = (leftBottom.getLat() + rightTop.getLat()) / 2;
        double lng = (leftBottom.getLng() + rightTop.getLng()) / 2;
        return new LatLng(lat, lng);
    }
}
