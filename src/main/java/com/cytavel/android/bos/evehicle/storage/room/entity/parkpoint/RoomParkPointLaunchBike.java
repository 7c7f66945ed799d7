package com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import lombok.Getter;
import lombok.Setter;

/**
 * Row of evehicle_park_point_launch_bike: a bike launched at a park point.
 */
@Getter
@Setter
@Entity(tableName = "evehicle_park_point_launch_bike")
public class RoomParkPointLaunchBike {
    @PrimaryKey
    @NonNull
    private String bikeNo;
    private String batchId;
    private long launchSpotId;
    private String operatorId;
    private String operatorName;
    private String electricity;
    private boolean lost;
    private double lat;
    private double lng;
    private String parkPointGuid;
    private float electricityNumber;
}
