/*
 * Request for maint.user.sendVoiceCaptcha with a single userPhone field; apart from that call name
 * it matches VerificationCodeRequest, response type included.
 */
package com.cytavel.android.bos.user.business.login.model.api.request;

import com.cytavel.android.bos.user.request.UserApiRequest;
import com.cytavel.android.bos.user.response.EmptyUserApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VoiceVerificationCodeRequest extends UserApiRequest<EmptyUserApiResponse> {

    /**
     * The string passed to the UserApiRequest constructor is the only thing that sets this class
     * apart from its text counterpart.
     */
    public VoiceVerificationCodeRequest() {
        super("maint.user.sendVoiceCaptcha");
    }

    @Override
    public Class<EmptyUserApiResponse> getResponseClazz() {
        return EmptyUserApiResponse.class;
    }

    private String userPhone;
}
