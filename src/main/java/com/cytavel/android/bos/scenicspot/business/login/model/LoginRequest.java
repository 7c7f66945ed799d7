/*
 * Login API request for action maint.account.login, carrying phone, password, client id, system
 * code and mac; Lombok generates accessors, equals and hashCode, including the base request's
 * fields.
 */
package com.cytavel.android.bos.scenicspot.business.login.model;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LoginRequest extends BaseApiRequest<LoginResponse> {

  private String userPhone;
  private String userPassword;
  private String clientId;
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
