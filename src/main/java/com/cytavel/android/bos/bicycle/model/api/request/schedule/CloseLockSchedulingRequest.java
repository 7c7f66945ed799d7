/*
 * Builds the request that closes a scheduled bike's lock. It sends the bike number, close
 * coordinates, city id and address under a fixed action name and expects an empty reply.
 */
package com.cytavel.android.bos.bicycle.model.api.request.schedule;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Without chained accessors, these setters return void and cannot be strung together.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CloseLockSchedulingRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * 车辆编号
     */
    private String bikeNo;
    /**
     * 定位纬度
     */
    private double closeLat;
    /**
     * 定位经度
     */
    private double closeLng;
    /**
     * 城市编号
     */
    private String cityGuid;
    /**
     * 地址
     */
    private String address;

    /**
     * closeLat and closeLng stay 0.0 if never set.
     */
    public CloseLockSchedulingRequest() {
        super("maint.schedule.closeLockPowerSchedule");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
