/*
 * JSON-mapped latitude/longitude pair that converts to and from AMap LatLng.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import com.amap.api.maps.model.LatLng;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class PosLatLng {

    private double lat;
    private double lng;

    public LatLng convertToLatLnt() {
        return new LatLng(lat, lng);
    }

    /**
     * Copies both coordinates into a new instance, so LatLng(30.5, 120.1) gives lat 30.5 and lng
     * 120.1. A null argument throws NullPointerException.
     */
    public static PosLatLng convertFrom(LatLng latLng) {
        PosLatLng posLatLng = new PosLatLng();
        posLatLng.setLat(latLng.latitude);
        posLatLng.setLng(latLng.longitude);
        return posLatLng;
    }

}
