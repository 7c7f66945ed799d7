/*
 * Holds one aggregated group of bikes for the map, read by Jackson with unknown fields ignored.
 * Its two corner positions bound the group, and getCenter and getId derive the marker position and
 * a string key from them. Jackson skips type, so only code sets it.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.amap.api.maps.model.LatLng;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 类描述：【车辆】地图聚合实体
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MapElectricBikeGroup {
    public static final int TYPE_B = 1;
    public static final int TYPE_P = 2;

    public static final int TYPE_TASK = 3;

    private int alert;

    private PosLatLng leftBottom;

    private PosLatLng rightTop;

    /**
     * totalEvBike : 0
     * totalEvSerivce : 0
     * totalNoSeriviceEvBike : 0
     */
    private long totalEvBike;
    private long totalEvSerivce;
    private long totalNoSeriviceEvBike;

    @JsonIgnore
    private int type;

    public boolean canEqual(Object o) {
        return o instanceof MapElectricBikeGroup;
    }

    /**
     * Both corners must be non-null, or this throws NullPointerException.
     */
    public LatLng getCenter() {
        // Each coordinate is the midpoint of the corners; for example, latitudes 30 and 32 give
        // 31.
        double lat = (leftBottom.getLat() + rightTop.getLat()) / 2;
        double lng = (leftBottom.getLng() + rightTop.getLng()) / 2;
        return new LatLng(lat, lng);
    }

    /**
     * Groups whose corners print the same text get the same id.
     */
    public String getId() {
        return leftBottom.toString() + "_" + rightTop.toString();
    }
}
