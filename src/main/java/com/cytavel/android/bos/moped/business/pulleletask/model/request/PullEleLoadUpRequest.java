/*
 * Builds the load-up request for a task guid. It carries a list of battery entries along with a
 * vehicle number, a transport type code, a depot guid and a user name. Lombok generates accessors
 * and equality that includes the superclass, and the reply type is empty.
 */
package com.cytavel.android.bos.moped.business.pulleletask.model.request;

import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Classname PullEleLoadUpRequest
 * @Description 拉电任务装车
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PullEleLoadUpRequest extends BaseApiRequest<EmptyApiResponse> {

    public PullEleLoadUpRequest() {
        super("maint.evBattery.loadUp");
    }

    /**
     * 付电任务编号
     */
    private String guid;

    /**
     * 提货列表
     */
    private List<AddBatteryBean> batteryList;

    /**
     * This value is sent as given, because this class applies no checks to it or to any other
     * field.
     */
    private String driverCarNo;
    /**
     * 运输方式
     */
    private int driverCarType;

    /**
     * 基站code
     */
    private String depotGuid;
    /**
     * 运输用户name
     */
    private String depotUserName;

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
