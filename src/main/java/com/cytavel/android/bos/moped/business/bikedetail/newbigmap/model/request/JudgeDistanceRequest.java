/*
 * Sends the bike number, address and position under the "maint.evFindBike.notFind" action and
 * reads the reply as an EmptyApiResponse. Lombok supplies accessors, equals and hashCode alongside
 * the public fields.
 */
package com.cytavel.android.bos.moped.business.bikedetail.newbigmap.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class JudgeDistanceRequest extends BaseApiRequest<EmptyApiResponse> {
    /**
     * These fields are public, so callers can set them directly or through the generated setters.
     */
    public String bikeNo;
    public String address;
    public PosLatLng geoPoint;

    public JudgeDistanceRequest() {
        super("maint.evFindBike.notFind");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof JudgeDistanceRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
