/*
 * Sends only blueId and is the only request here typed to a specific response,
 * CheckBlePinBindingStatusResponse, rather than EmptyApiResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.CheckBlePinBindingStatusResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class CheckBlePinBindingStatusRequest extends BaseApiRequest<CheckBlePinBindingStatusResponse>
{

    private String blueId;

    public CheckBlePinBindingStatusRequest()
    {
        super("maint.location.isRelation");
    }

    @Override
    public Class<CheckBlePinBindingStatusResponse> getResponseClazz()
    {
        // Must match the generic argument so the declared response type and the returned class
        // agree.
        return CheckBlePinBindingStatusResponse.class;
    }
}
