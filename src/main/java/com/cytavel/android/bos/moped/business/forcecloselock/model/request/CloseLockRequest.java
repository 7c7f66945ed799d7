/*
 * Request model carrying a bike, a city, end point coordinates and two integer type codes; its
 * fixed call string goes to BaseApiRequest, and EmptyApiResponse is the declared reply type.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CloseLockRequest extends BaseApiRequest<EmptyApiResponse> {
    private String bikeNo;
    private String city;
    private double endPointLat;
    private double endPointLng;
    private int serviceType;
    private int stationType;

    public CloseLockRequest() {
        super("power.evBosData.mandatoryCloseLockV3");
    }

    /**
     * Lombok's generated equals calls canEqual on the other object, so two requests are equal only
     * if the other one is this type or a subclass and all fields match.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof CloseLockRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
