/*
 * Request with no parameters that asks the server for the work start time and on-duty state. It
 * goes to the same maintenance API URL taken from the location environment, and the reply is typed
 * as GetOnWorkTimeResponse.
 */
package com.cytavel.android.bos.location.pos.model.api.request;

import com.cytavel.android.bos.component.platform.model.api.request.BasePlatformApiRequest;
import com.cytavel.android.bos.location.LocationManager;
import com.cytavel.android.bos.location.pos.model.api.response.GetOnWorkTimeResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取上下班时间请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetOnWorkTimeRequest extends BasePlatformApiRequest<GetOnWorkTimeResponse> {

    public GetOnWorkTimeRequest() {
        super("maint.user.getStartWorkTime");
    }

    @Override
    public Class<GetOnWorkTimeResponse> getResponseClazz() {
        // Class the reply is mapped to.
        return GetOnWorkTimeResponse.class;
    }

    @Override
    public String provideServerApiUrl() {
        return LocationManager.getInstance().getEnvironment().getMaintApiUrl();
    }
}
