/*
 * Holds one parking point for the map, read by Jackson with unknown fields ignored. getId keys the
 * point by its coordinates.
 */
package com.cytavel.android.bos.moped.model.entity;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 类描述：【车辆】地图标点停车点实体
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class MapPointElectricBikeParking {
    /**
     * address : string
     * controlPersonName : string
     * guid : string
     * name : string
     */

    private String address;
    private String controlPersonName;
    public String guid;
    private String name;
    public double lat;
    public double lng;

    public boolean canEqual(Object o) {
        return o instanceof MapPointElectricBikeParking;
    }

    /**
     * The key uses the coordinates alone; for example, lat 30.5 and lng 120.1 give "30.5_120.1".
     * Two points at the same spot share an id.
     */
    public String getId() {
        return lat + "_" + lng;
    }
}
