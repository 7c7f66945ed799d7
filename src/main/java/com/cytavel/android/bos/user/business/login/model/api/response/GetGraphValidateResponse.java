/*
 * Types the graphic-captcha check response as the shared user API response wrapper around
 * GetGraphValidateResult.
 */
package com.cytavel.android.bos.user.business.login.model.api.response;

import com.cytavel.android.bos.user.business.login.model.entity.GetGraphValidateResult;
import com.cytavel.android.bos.user.response.UserApiResponse;

public class GetGraphValidateResponse extends UserApiResponse<GetGraphValidateResult> {
}
