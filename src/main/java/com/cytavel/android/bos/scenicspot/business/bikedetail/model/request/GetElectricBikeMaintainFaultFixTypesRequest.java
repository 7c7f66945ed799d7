/*
 * A request with no fields of its own: the constructor fixes the action name power.fault.fixTypes,
 * and getResponseClazz names GetMaintainFaultFixTypesResponse as the reply type.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.response.GetMaintainFaultFixTypesResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetElectricBikeMaintainFaultFixTypesRequest extends BaseApiRequest<GetMaintainFaultFixTypesResponse> {
    public GetElectricBikeMaintainFaultFixTypesRequest() {
        super("power.fault.fixTypes");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetElectricBikeMaintainFaultFixTypesRequest;
    }

    @Override
    public Class<GetMaintainFaultFixTypesResponse> getResponseClazz() {
        return GetMaintainFaultFixTypesResponse.class;
    }
}
