package com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * Row of evehicle_park_point: a park point of one list type, its place, owner and launch counts.
 */
@Getter
@Setter
@Entity(tableName = "evehicle_park_point")
public class RoomParkPoint {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String guid;
    private String address;
    private String name;
    private String phone;
    private String owner;
    private double lat;
    private double lng;
    private int extension;
    private String cityCode;
    private String adCode;
    private String tabCityCode;
    private int launchSuccessNum;
    private int launchFailedNum;
    private int type;
}
