/*
 * Defines a request that carries a city GUID and passes a fixed action string to its base class.
 * Lombok chained setters return this, so callers can write new
 * HasParkingLineRequest().setCityGuid(guid).
 */
package com.cytavel.android.bos.moped.business.parkarea.model.api.request;

import com.cytavel.android.bos.moped.business.parkarea.model.api.response.HasParkLineResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
@lombok.experimental.Accessors(chain = true)
public class HasParkingLineRequest extends BaseApiRequest<HasParkLineResponse> {

    private String cityGuid;

    public HasParkingLineRequest() {
        super("maint.evBosData.hasParkBelt");
    }

    /**
     * Returns the class that matches the generic type argument given to BaseApiRequest.
     */
    @Override
    public Class<HasParkLineResponse> getResponseClazz() {
        return HasParkLineResponse.class;
    }

}
