/*
 * Request for the maint.user.certSysCheck operation carrying a name and an ID card number; its
 * reply shares GetVerifyInfoResponse with the Alipay check.
 */
package com.cytavel.android.bos.user.business.verification.model.api.request;

import com.cytavel.android.bos.user.request.UserApiRequest;
import com.cytavel.android.bos.user.business.usercenter.model.api.response.GetVerifyInfoResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Chained setters let both fields be filled in one expression before sending.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class VerifyByHandRequest extends UserApiRequest<GetVerifyInfoResponse>
{
    private String name;
    private String cardId;

    public VerifyByHandRequest()
    {
        super("maint.user.certSysCheck");
    }

    @Override
    public Class<GetVerifyInfoResponse> getResponseClazz()
    {
        return GetVerifyInfoResponse.class;
    }
}
