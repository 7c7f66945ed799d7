/*
 * Describes the verification-status API call. The constructor passes the API method name to the
 * base request, getResponseClazz names the class the reply is parsed into, and provideServerApiUrl
 * reads the current environment's server URL on each call. Lombok generates accessors and an
 * equals/hashCode that include the base class's fields.
 */
package com.cytavel.android.bos.user.business.usercenter.model.api.request;

import com.cytavel.android.bos.component.platform.model.api.request.BasePlatformApiRequest;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.business.usercenter.model.api.response.GetVerifyInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetVerifyStatusRequest extends BasePlatformApiRequest<GetVerifyInfoResponse> {
    public GetVerifyStatusRequest() {
        super("maint.user.CheckUserCerttify");
    }

    @Override
    public Class<GetVerifyInfoResponse> getResponseClazz() {
        return GetVerifyInfoResponse.class;
    }

    @Override
    public String provideServerApiUrl() {
        AppMethodBeat.i(101795);
        String url = UserAppComponent.getInstance().getAppEnvironment().getServerApiUrl();
        AppMethodBeat.o(101795);
        return url;
    }
}
