/*
 * Request that sends one position to the server operation named in the constructor. The position
 * is a latitude, a longitude and an integer type. It goes to the maintenance API URL of the
 * current location environment, and the reply carries no body.
 */
package com.cytavel.android.bos.location.pos.model.api.request;

import com.cytavel.android.bos.component.platform.model.api.request.BasePlatformApiRequest;
import com.cytavel.android.bos.location.LocationManager;
import com.cytavel.android.bos.location.pos.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 添加位置请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AddLocusRequest extends BasePlatformApiRequest<EmptyApiResponse> {

    /**
     * 纬度
     */
    private double lat;

    /**
     * 经度
     */
    private double lng;

    /**
     * 类型
     */
    private int type;

    public AddLocusRequest() {
        // The method name selects the server operation, and the three fields form the payload.
        super("maint.user.addLocus");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public String provideServerApiUrl() {
        return LocationManager.getInstance().getEnvironment().getMaintApiUrl();
    }
}
