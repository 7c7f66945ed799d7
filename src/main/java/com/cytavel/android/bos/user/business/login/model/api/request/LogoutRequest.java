/*
 * Request for maint.account.logout with no fields of its own; its response type is
 * EmptyUserApiResponse, the same one the captcha requests use.
 */
package com.cytavel.android.bos.user.business.login.model.api.request;

import com.cytavel.android.bos.user.request.UserApiRequest;
import com.cytavel.android.bos.user.response.EmptyUserApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LogoutRequest extends UserApiRequest<EmptyUserApiResponse> {

    public LogoutRequest() {
        super("maint.account.logout");
    }

    /**
     * Must agree with the type argument EmptyUserApiResponse given to UserApiRequest.
     */
    @Override
    public Class<EmptyUserApiResponse> getResponseClazz() {
        return EmptyUserApiResponse.class;
    }
}
