/*
 * Request for the lockBike action that carries a bike number and a position as strings; Lombok
 * supplies accessors, and equals and hashCode also compare fields inherited from BaseApiRequest.
 */
package com.cytavel.android.bos.moped.business.polebike.business.opencloselock.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LockPileBikeRequest extends BaseApiRequest<EmptyApiResponse> {
    private String bikeNo;
    private String lat;
    private String lng;

    public LockPileBikeRequest() {
        super("maint.bos.powerbike.pile.lockBike");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
