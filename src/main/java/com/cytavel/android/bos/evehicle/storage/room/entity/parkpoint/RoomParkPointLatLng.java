package com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * Row of evehicle_park_point_lat_lng: one corner of a park point's range.
 */
@Getter
@Setter
@Entity(tableName = "evehicle_park_point_lat_lng")
public class RoomParkPointLatLng {
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private double lat;
    private double lng;
    private String parkPointGuid;
}
