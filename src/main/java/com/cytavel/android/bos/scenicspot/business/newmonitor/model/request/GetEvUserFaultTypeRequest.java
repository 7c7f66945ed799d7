/*
 * A request with no fields of its own, built on BaseApiRequest with the identifier string
 * maint.evBosData.getEvUserFaultType and typed to GetEvUserFaultTypeResponse.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetEvUserFaultTypeResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetEvUserFaultTypeRequest extends BaseApiRequest<GetEvUserFaultTypeResponse> {
    public GetEvUserFaultTypeRequest() {
        super("maint.evBosData.getEvUserFaultType");
    }

    /**
     * Returns the same class as the type argument given to BaseApiRequest, so the two must be
     * changed together.
     */
    @Override
    public Class<GetEvUserFaultTypeResponse> getResponseClazz() {
        return GetEvUserFaultTypeResponse.class;
    }
}
