/*
 * Describes the user-info API call. The constructor passes the API method name to the base
 * request, getResponseClazz names UserInfoResponse as the reply type, and provideServerApiUrl
 * reads the current environment's server URL each time it is called.
 */
package com.cytavel.android.bos.user.business.usercenter.model.api.request;

import com.cytavel.android.bos.component.platform.model.api.request.BasePlatformApiRequest;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.business.usercenter.model.api.response.UserInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserInfoRequest extends BasePlatformApiRequest<UserInfoResponse> {
    public UserInfoRequest() {
        super("maint.user.info");
    }

    @Override
    public Class<UserInfoResponse> getResponseClazz() {
        return UserInfoResponse.class;
    }

    @Override
    public String provideServerApiUrl() {
        AppMethodBeat.i(101798);
        String url = UserAppComponent.getInstance().getAppEnvironment().getServerApiUrl();
        AppMethodBeat.o(101798);
        return url;
    }
}
