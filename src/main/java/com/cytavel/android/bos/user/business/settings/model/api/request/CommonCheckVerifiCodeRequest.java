/*
 * Request for maint.user.checkAuthWithType, sending a password, phone and int type and expecting a
 * CheckVerifiCodeResponse. Unlike the empty-response requests here, its reply type carries data.
 */
package com.cytavel.android.bos.user.business.settings.model.api.request;

import com.cytavel.android.bos.user.business.settings.model.api.response.CheckVerifiCodeResponse;
import com.cytavel.android.bos.user.request.UserApiRequest;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CommonCheckVerifiCodeRequest extends UserApiRequest<CheckVerifiCodeResponse>
{
    private String userPassword;
    private String userPhone;
    private int type;

    public CommonCheckVerifiCodeRequest()
    {
        super("maint.user.checkAuthWithType");
    }

    @Override
    public Class<CheckVerifiCodeResponse> getResponseClazz()
    {
        return CheckVerifiCodeResponse.class;
    }
}
