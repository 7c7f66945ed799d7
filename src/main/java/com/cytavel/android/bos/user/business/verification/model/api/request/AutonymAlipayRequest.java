/*
 * Request for the maint.user.aliCertCheck operation carrying a code and a systemCode. Its reply is
 * parsed as GetVerifyInfoResponse, the same type the manual check returns.
 */
package com.cytavel.android.bos.user.business.verification.model.api.request;

import com.cytavel.android.bos.user.request.UserApiRequest;
import com.cytavel.android.bos.user.business.usercenter.model.api.response.GetVerifyInfoResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Lombok supplies getters, setters that return this for chaining, and equals/hashCode that include
 * the superclass fields.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AutonymAlipayRequest extends UserApiRequest<GetVerifyInfoResponse>
{
    private String code;
    private String systemCode;

    public AutonymAlipayRequest()
    {
        super("maint.user.aliCertCheck");
    }

    @Override
    public Class<GetVerifyInfoResponse> getResponseClazz()
    {
        return GetVerifyInfoResponse.class;
    }
}
