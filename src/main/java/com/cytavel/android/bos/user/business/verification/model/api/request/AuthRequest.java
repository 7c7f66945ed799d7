/*
 * Request with no fields of its own for the user API operation maint.user.generateAuthInfo; its
 * reply is parsed as AuthResponse, which carries an AuthInfo.
 */
package com.cytavel.android.bos.user.business.verification.model.api.request;

import com.cytavel.android.bos.user.request.UserApiRequest;
import com.cytavel.android.bos.user.business.verification.model.api.response.AuthResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AuthRequest extends UserApiRequest<AuthResponse>
{
    public AuthRequest()
    {
        super("maint.user.generateAuthInfo");
    }

    @Override
    public Class<AuthResponse> getResponseClazz()
    {
        return AuthResponse.class;
    }
}
