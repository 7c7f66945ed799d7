/*
 * Typed user API reply whose payload is an AuthInfo; it adds no members.
 */
package com.cytavel.android.bos.user.business.verification.model.api.response;

import com.cytavel.android.bos.user.response.UserApiResponse;
import com.cytavel.android.bos.user.business.verification.model.entity.AuthInfo;

public class AuthResponse extends UserApiResponse<AuthInfo>
{
}
