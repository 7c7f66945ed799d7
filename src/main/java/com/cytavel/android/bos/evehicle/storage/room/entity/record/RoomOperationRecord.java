package com.cytavel.android.bos.evehicle.storage.room.entity.record;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import lombok.Getter;
import lombok.Setter;

/**
 * Row of operation_records: one operation on a bike, with the values before and after it.
 */
@Getter
@Setter
@Entity(tableName = "operation_records")
public class RoomOperationRecord {
    @PrimaryKey
    @NonNull
    private String guid;
    private double operationType;
    private String operationTime;
    private String operatorName;
    private String bikeNo;
    private String updateTime;
    private String createTime;
    private String operatorId;
    private int page;
    @Embedded(prefix = "before")
    private RoomOperationValue beforeValue;
    @Embedded(prefix = "after")
    private RoomOperationValue afterValue;
}
