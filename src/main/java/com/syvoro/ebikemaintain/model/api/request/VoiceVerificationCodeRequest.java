/*
 * Holds the login phone number for the voice captcha call and pairs that call with
 * EmptyApiResponse as its reply type.
 */
package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取验证码语音接口请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VoiceVerificationCodeRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * 用户登陆手机
     */
    private String userPhone;

    /**
     * The call name is fixed once here, and the Lombok-generated setUserPhone fills in the number
     * afterwards.
     */
    public VoiceVerificationCodeRequest() {
        super("maint.user.sendVoiceCaptcha");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
