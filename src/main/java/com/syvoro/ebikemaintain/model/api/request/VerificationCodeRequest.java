/*
 * Requests a verification code for userPhone under maint.user.sendCaptcha and expects an empty
 * response.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取验证码
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VerificationCodeRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * Null until set through the setter that Lombok generates.
     */
    private String userPhone;

    public VerificationCodeRequest() {
        super("maint.user.sendCaptcha");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
