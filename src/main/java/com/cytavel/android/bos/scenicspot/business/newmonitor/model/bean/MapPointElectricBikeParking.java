/*
 * Carries one parking area's map point as mapped from JSON, with Lombok accessors.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapPointElectricBikeParking {
    private String address;
    private String controlPersonName;
    private String guid;
    private String name;
    private double lat;
    private double lng;

    /**
     * Key built from the coordinates, e.g. lat 30.5 and lng 120.1 give "30.5_120.1".
     */
    public String getId(){
        return lat+"_"+lng;
    }
}
