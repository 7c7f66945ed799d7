/*
 * Request for maint.user.sendCaptchaWithType with just a phone and an int type, expecting an empty
 * response. VerificationCodeWithTypeRequest names the same operation but adds checkUser and has no
 * chained setters.
 */
package com.cytavel.android.bos.user.business.settings.model.api.request;

import com.cytavel.android.bos.user.request.UserApiRequest;
import com.cytavel.android.bos.user.response.EmptyUserApiResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CommonSendVerificationCodeRequest extends UserApiRequest<EmptyUserApiResponse>
{
    private String userPhone;
    /**
     * An int defaulting to 0, so 0 is sent when no type is set.
     */
    private int type;

    public CommonSendVerificationCodeRequest()
    {
        super("maint.user.sendCaptchaWithType");
    }

    @Override
    public Class<EmptyUserApiResponse> getResponseClazz()
    {
        return EmptyUserApiResponse.class;
    }
}
