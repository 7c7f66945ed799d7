/*
 * Holds one bike's operation record as mapped from JSON, with operation, receive, lock, activation
 * and close/open details; Lombok's @Data supplies the accessors and the other generated methods.
 * The one hand-written getter picks which of the two bike-number fields callers see.
 */
package com.cytavel.android.bos.bicycle.model.entity.putin;

import android.text.TextUtils;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * JSON properties that have no matching field are skipped instead of failing the mapping.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
@Data
public class OperationStatusItem {
    //主键
    private String guid;
    //车辆编号
    private String operationBikeNo;
    //车牌号
    private String bikeNo;
    //操作批次 ID
    private String operationGuid;
    //操作状态
    private int operationStatus;
    //操作状态名称
    private String operationStatusName;
    //操作时间
    private long operationTime;
    //操作人
    private String operationUserId;
    //操作人名称
    private String operationUserName;
    //接收时间
    private long receiveTime;
    //接收人
    private String receiveUserId;
    //接收人名称
    private String receiveUserName;
    //锁车状态名称
    private String lockStatusName;
    //锁车状态
    private boolean lockStatus;
    //生效时间
    private long activeTime;
    //关车时间
    private long closeTime;
    //关车纬度
    private double closeLat;
    //关车经度
    private double closeLng;
    //开车纬度
    private double openLat;
    //开车经度
    private double openLng;

    // 关车任务ID
    private String closeTaskId;

/**
 * Lombok generates no getter for this field because this one is declared; it returns
 * operationBikeNo, falling back to bikeNo, e.g. "" and "A12" gives "A12".
 */
public String getOperationBikeNo() {
        if (!TextUtils.isEmpty(operationBikeNo)) {
            return operationBikeNo;
        }
        if (!TextUtils.isEmpty(bikeNo)) {
            return bikeNo;
        }
        // Reached when both are null or empty, so callers get null rather than "".
        return null;
    }
}
