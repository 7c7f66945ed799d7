/*
 * Holds a battery-exchange response: a bike-number string, the low-power parkings and the bikes to
 * plot on the map. Jackson binds it and skips any unknown JSON fields.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.bean;

import com.cytavel.android.bos.moped.model.entity.MapPointBike;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@lombok.Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BatteryChangeBean {

    private String bikeNums;
    private List<BatteryChangePark> parkings;
    private List<MapPointBike> bikes;
}
