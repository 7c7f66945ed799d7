/*
 * Builds the request that opens a bike's lock to start a schedule. A constructor flag picks
 * between the standard and power-bike action names. Every int field defaults to 0 when unset, and
 * the reply is parsed as an empty response.
 */
package com.cytavel.android.bos.bicycle.model.api.request.schedule;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OpenLockSchedulingRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * 车辆编号
     */
    private String bikeNo;
    /**
     * 开锁纬度
     */
    private double openLat;
    /**
     * 开锁经度
     */
    private double openLng;
    /**
     * 城市编号
     */
    private String cityGuid;
    /**
     * 地址
     */
    private String address;

    /**
     * 类型
     */
    private int type;


    /**
     * 扫码方式
     */
    private int scanType;

    /**
     * 现场照上传方式
     */
    private int positionType;

    /**
     * 开锁类型
     */
    private int openLockType;

    /**
     * 异常原因
     */
    private String unlockReason;

    /**
     * 推送ID
     */
    private String deviceId;

    /**
     * 调度任务编号
     */
    private String taskGuid;

    /**
     * Delegates with false, so the action stays maint.schedule.addBikeSchedule.
     */
    public OpenLockSchedulingRequest() {
        this(false);
    }

    /**
     * The base constructor always receives the standard action first. With powerBike true,
     * setAction is then called with maint.schedule.addPowerBikeSchedule, so new
     * OpenLockSchedulingRequest(true) ends up with the power-bike action.
     */
    public OpenLockSchedulingRequest(boolean powerBike) {
        super("maint.schedule.addBikeSchedule");
        if (powerBike) {
            setAction("maint.schedule.addPowerBikeSchedule");
        }
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
