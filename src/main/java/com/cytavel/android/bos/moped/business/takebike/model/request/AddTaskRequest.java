/*
 * Request that adds a task for a list of bike numbers at one parking point, sending the city guid
 * and latitude/longitude with it. Each instance carries the fixed method string set in the
 * constructor and expects a StringResponse.
 */
package com.cytavel.android.bos.moped.business.takebike.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.StringResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes equals and hashCode include the base request's state as well as the fields
 * declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AddTaskRequest extends BaseApiRequest<StringResponse> {
    //车辆列表
    private List<String> bikeList;
    //停车点guid
    private String bikeParkingGuid;
    //停车点地址
    private String parkingAddress;
    //城市guid
    private String cityGuid;
    //纬度
    private double lat;
    //经度
    private double lng;

    /**
     * Passes a fixed method string to the base class, so every instance shares it.
     */
    public AddTaskRequest() {
        super("power.close.addTask");
    }

    /**
     * Class token matching the generic type argument, which type erasure hides at runtime.
     */
    @Override
    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }
}
