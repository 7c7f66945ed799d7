/*
 * Serializable snapshot of a ride order: start, end and current coordinates, times as long values,
 * cost, rider details and two track lists, filled from JSON by Jackson.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class LastOrderInfo implements Serializable {

    private double endPointLat;
    private double endPointLng;
    private long endTime;
    private String mobilePhone;
    /**
     * Track stored as LastPosition points; bikePath below holds a separate PosLatLng list.
     */
    private ArrayList<LastPosition> path;
    private double lat;
    private double lng;
    private String realName;
    private double rideCost;
    private double startPointLat;
    private double startPointLng;
    private long startTime;
    private String orderGuid;
    private long createTime;
    private List<PosLatLng> bikePath;
    private String accountTypeName;

    /**
     * Lombok's equals requires the other object to pass this check.
     */
    public boolean canEqual(Object o) {
        return o instanceof LastOrderInfo;
    }
}
