/*
 * Plain data holder that Jackson fills from JSON, skipping unknown properties, with
 * Lombok-generated accessors, equals, hashCode and toString.
 */
package com.cytavel.android.bos.moped.model.entity;

import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParkingItem {
    private String address;
    private String controlPersonGuid;
    private String controlPersonName;
    private List<String> images;
    private double lat;
    private double lng;
    private String name;
    private double radius;
    private Map<String, String> thumbnailMap;
    private List<String> thumbnails;
    private String guid;
    private long faultBikeAmount;
    private long bikeAmount;
    private long batteryLowBikeAmount;
    private long availiableBikeAmount;
    /**
     * Starts false when not supplied; because Lombok includes every non-static field in equals and
     * hashCode, toggling it changes both.
     */
    private boolean selected = false;
}
