/*
 * Binds the shared response envelope's data field to LoginResult.
 */
package com.syvoro.ebikemaintain.model.api.response;

import com.syvoro.ebikemaintain.model.api.response.apiresult.LoginResult;

public class LoginResponse extends BaseApiResponse<LoginResult> {

  public LoginResponse() {
    super();
  }
}
