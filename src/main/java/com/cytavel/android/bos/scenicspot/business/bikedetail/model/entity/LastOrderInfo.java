/*
 * Holds the details of one order as read from JSON by Jackson, with unknown properties skipped.
 * Lombok's @Data generates the accessors, equals, hashCode and toString, and that generated equals
 * calls the canEqual defined below.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;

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
     * Declared as ArrayList rather than List, so the setter only takes an ArrayList of
     * LastPosition.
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
    private double scheduleCost;

    public boolean canEqual(Object o) {
        return o instanceof LastOrderInfo;
    }
}
