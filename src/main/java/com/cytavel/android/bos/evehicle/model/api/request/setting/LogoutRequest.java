/*
 * Builds a logout call with no parameters of its own: the constructor fixes the API name and the
 * reply is typed as an empty response.
 */
package com.cytavel.android.bos.evehicle.model.api.request.setting;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality compares only the base request's state, as no fields are declared here.
 */
@ToString
@EqualsAndHashCode(callSuper = true)
public class LogoutRequest extends BaseEvehicleApiRequest<EmptyApiResponse> {

    public LogoutRequest() {
        super("maint.account.logout");
    }


    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
