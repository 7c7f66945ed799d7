/*
 * Types the login endpoint's response as the shared user API response wrapper carrying a
 * LoginResult.
 */
package com.cytavel.android.bos.user.business.login.model.api.response;

import com.cytavel.android.bos.user.business.login.model.entity.LoginResult;
import com.cytavel.android.bos.user.response.UserApiResponse;

public class LoginResponse extends UserApiResponse<LoginResult> {
}
