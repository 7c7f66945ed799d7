/*
 * Request that creates an operation batch for one vehicle. It carries the plate, target service
 * area and its type, factory, contact phone, operation type, estimated arrival time and origin
 * city. The reply carries no payload, so the base class is parameterised with EmptyApiResponse.
 */
package com.cytavel.android.bos.moped.business.takebike.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper, equality also covers the base request's fields, not only those declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CreateElectricTaskRequest extends BaseApiRequest<EmptyApiResponse> {

    //车牌号
    private String licensePlate;
    //服务区guid
    private String serviceAreaId;
    //工厂id
    private String factoryGuid;
    //仓库类型
    private int serviceAreaType;
    //用户电话
    private String phone;
    //操作类型
    private int operationType;
    //预计到仓 时间
    private long arrivalTimeEstimated;
    //城市guid
    private String fromCityGuid;
    //所在城市名称
    private String fromCityName;

    /**
     * Binds every instance to this method string before any field is set.
     */
    public CreateElectricTaskRequest() {
        super("power.operation.createOperationBatch");
    }

    /**
     * Returns the empty response's class token, matching the generic argument that erasure hides
     * at runtime.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {

        return EmptyApiResponse.class;
    }
}
