/*
 * Login reply whose payload is typed as LoginInfo; it adds nothing to the base.
 */
package com.cytavel.android.bos.scenicspot.business.login.model;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;

public class LoginResponse extends BaseApiResponse<LoginInfo> {

}
