/*
 * Request that creates an electric bike operation batch from the plate, factory, scenic area, city
 * and contact fields, which callers set through the Lombok setters. The reply is a generic
 * ObjectApiResponse.
 */
package com.cytavel.android.bos.scenicspot.business.transport.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 创建电单车运维任务
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CreateElectricTaskRequest extends BaseApiRequest<ObjectApiResponse> {

    private String licensePlate;    //车牌号（车辆编号）
    private String factoryName;    //车厂名
    private String scenicGuid;     //景区编码
    private String phone;       //手机号
    /**
     * This is a primitive long, so it stays at 0 if never set, while the String fields stay null.
     */
    private long arrivalTimeEstimated; //预计到达风景区时间
    private String cityGuid;        //城市编码
    private String factoryGuid;     //车厂编码
    private String scenicName;      //风景区名称

    public CreateElectricTaskRequest() {
        super("powerScenic.operation.createOperationBatch");
    }

    @Override
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }
}
