/*
 * Request for maint.user.sendCaptchaWithType with a phone, a checkUser flag and an int type,
 * expecting an empty response. Its setters return void, so calls cannot be chained.
 */
package com.cytavel.android.bos.user.business.settings.model.api.request;

import com.cytavel.android.bos.user.request.UserApiRequest;
import com.cytavel.android.bos.user.response.EmptyUserApiResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class VerificationCodeWithTypeRequest extends UserApiRequest<EmptyUserApiResponse>
{
    private String userPhone;
    /**
     * Absent from CommonSendVerificationCodeRequest, which names the same operation.
     */
    private boolean checkUser;
    private int type;

    public VerificationCodeWithTypeRequest()
    {
        super("maint.user.sendCaptchaWithType");
    }

    @Override
    public Class<EmptyUserApiResponse> getResponseClazz()
    {
        return EmptyUserApiResponse.class;
    }
}
