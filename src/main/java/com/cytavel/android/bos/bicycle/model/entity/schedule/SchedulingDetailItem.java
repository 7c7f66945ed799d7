/*
 * Holds one bike's open and close record for a schedule detail, mapped from JSON by Jackson, which
 * skips unknown properties instead of failing.
 */
package com.cytavel.android.bos.bicycle.model.entity.schedule;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SchedulingDetailItem {
    private String bikeNo;

    private String aliasNo;

    /**
     * Lombok names this primitive boolean's getter isClose, and Jackson maps that getter to the
     * JSON property close.
     */
    private boolean close;

    private double openLat;

    private double openLng;

    private long openTime;

    private double closeLat;

    private double closeLng;

    private long closeTime;

    private String openTimeName;

    private String closeTimeName;

    private String distance;

    private String idleTimeStr;

    private int lockState;
    private String bikeCloseDistance;
    private double bikeCloseLng;
    private double bikeCloseLat;
    private long bikeCloseTime;
    private String bikeCloseTimeName;
    private int closeLockStatus;
    private String closeLockStatusName;
}
