package com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import lombok.Getter;
import lombok.Setter;

/**
 * Row of query_history: a searched title (place, person or bike number) of one query type.
 */
@Getter
@Setter
@Entity(tableName = "query_history")
public class RoomQueryHistory {
    @PrimaryKey
    @NonNull
    private String title;
    private String subTitle;
    private double latitude;
    private double longitude;
    private int type;
    private String tabCityCode;
}
