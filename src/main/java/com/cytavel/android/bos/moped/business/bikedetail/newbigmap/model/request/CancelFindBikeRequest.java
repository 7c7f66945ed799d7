/*
 * Carries the bike number, address and position for the "maint.evFindBike.stop" action and reads
 * the reply as an EmptyApiResponse. Lombok generates the accessors, equals and hashCode, and the
 * last two also cover superclass fields.
 */
package com.cytavel.android.bos.moped.business.bikedetail.newbigmap.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CancelFindBikeRequest extends BaseApiRequest<EmptyApiResponse> {

    private String bikeNo;
    private String address;
    private PosLatLng geoPoint;

    public CancelFindBikeRequest() {
        super("maint.evFindBike.stop");
    }

    /**
     * Lombok's generated equals calls this, so only CancelFindBikeRequest instances can match.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof CancelFindBikeRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
