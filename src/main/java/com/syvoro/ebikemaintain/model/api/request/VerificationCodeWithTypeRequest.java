/*
 * Requests a verification code for userPhone under maint.user.sendCaptchaWithType, with a type and
 * a checkUser flag.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 根据类型获取发送验证码
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class VerificationCodeWithTypeRequest extends BaseApiRequest<EmptyApiResponse> {

    private String userPhone;

    /**
     * False unless set.
     */
    private boolean checkUser;

    /**
     * Defaults to 0; the values it accepts are not defined in this class.
     */
    private int type;

    public VerificationCodeWithTypeRequest() {
        super("maint.user.sendCaptchaWithType");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
