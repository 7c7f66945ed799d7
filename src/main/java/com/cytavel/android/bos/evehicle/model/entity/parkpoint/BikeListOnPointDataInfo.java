/*
 * Summarises the bikes at one point: counts per condition, the point's latitude and longitude, and
 * the list of bike entries.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import java.util.List;

import lombok.Data;

@Data
public class BikeListOnPointDataInfo {
    private int countBike;
    private int countLost;
    private int countOutLaunchBike;
    private int countlowPow; //低电量
    private int countUnlocked;
    private double lat;
    private double lng;
    private List<BikeListOnPointItemData> bikeVOs;
}
