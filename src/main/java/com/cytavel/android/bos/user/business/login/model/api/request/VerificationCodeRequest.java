/*
 * Request for maint.user.sendCaptcha carrying only userPhone and expecting an
 * EmptyUserApiResponse; it matches the voice variant except for the call name.
 */
package com.cytavel.android.bos.user.business.login.model.api.request;

import com.cytavel.android.bos.user.request.UserApiRequest;
import com.cytavel.android.bos.user.response.EmptyUserApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VerificationCodeRequest extends UserApiRequest<EmptyUserApiResponse> {
    public VerificationCodeRequest() {
        super("maint.user.sendCaptcha");
    }

    @Override
    public Class<EmptyUserApiResponse> getResponseClazz() {
        return EmptyUserApiResponse.class;
    }

    /**
     * Null unless set, and nothing in this class requires a value.
     */
    private String userPhone;
}
