/*
 * Holds one operation task's status, receive, operation and lock details as parsed from JSON.
 * Lombok generates every accessor except getOperationBikeNo, which is written by hand to choose a
 * plate.
 */
package com.cytavel.android.bos.moped.model.entity;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class OperationStatusItem {
    private String guid;
    //完成运营后返回的车辆车牌
    private String operationBikeNo;
    //任务本身的车辆车牌
    private String bikeNo;
    private String operationGuid;
    private int operationStatus;
    private String operationStatusName;
    private long operationTime;
    private String operationUserId;
    private String operationUserName;
    private long receiveTime;
    private String receiveUserId;
    private String receiveUserName;

    private String lockStatusName;
    private boolean lockStatus;
    private long activeTime;
    private long closeTime;
    private double closeLat;
    private double closeLng;
    private double openLat;
    private double openLng;

    private String closeTaskId;

    /**
     * Picks the plate after completion first, then the task's own plate, then null.
     * TextUtils.isEmpty treats null and "" alike, so operationBikeNo "" with bikeNo "A1" returns
     * "A1".
     */
    public String getOperationBikeNo() {
        AppMethodBeat.i(52280);
        String str = null;
        if (!TextUtils.isEmpty(operationBikeNo)) {
            str = operationBikeNo;
        } else if (!TextUtils.isEmpty(bikeNo)) {
            str = bikeNo;
        }
        AppMethodBeat.o(52280);
        return str;
    }
}
