/*
 * Request for maint.account.login holding phone, password, client, system, MAC, city and image
 * captcha values; Lombok @Data generates the accessors, and equality also compares
 * UserApiRequest's fields.
 */
package com.cytavel.android.bos.user.business.login.model.api.request;

import com.cytavel.android.bos.user.request.UserApiRequest;
import com.cytavel.android.bos.user.business.login.model.api.response.LoginResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LoginRequest extends UserApiRequest<LoginResponse> {

    public LoginRequest() {
        super("maint.account.login");
    }

    @Override
    public Class<LoginResponse> getResponseClazz() {
        return LoginResponse.class;
    }

    /**
     * Every field stays null until set; these setters return void because chaining is not enabled
     * here.
     */
    private String userPhone;
    private String userPassword;
    private String clientId;
    private String systemCode;
    private String mac;
    private String cityCode;
    private String imageCaptcha;
}
