package com.syvoro.ebikemaintain.model.api.request;

import com.syvoro.ebikemaintain.model.api.response.LoginResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 手机号验证码登录
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LoginRequest extends BaseApiRequest<LoginResponse> {

    private String clientId;
    private String userPhone;
    private String userPassword;
    private String imageCaptcha;
    private String cityCode;
    private String systemCode;
    private String mac;

    public LoginRequest() {
        super("maint.account.login");
    }

    @Override
    public Class<LoginResponse> getResponseClazz() {
        return LoginResponse.class;
    }
}
