/*
 * Asks for nearby parks under the "maint.evMap.getNearestEvParkByradius" action, sending a city
 * id, a radius and a latitude/longitude pair, and reads the reply as an EvBikeServiceListResponse.
 * Lombok supplies accessors, equals and hashCode.
 */
package com.cytavel.android.bos.moped.business.bikedetail.newbigmap.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EvBikeServiceListResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetNearParksRequest extends BaseApiRequest<EvBikeServiceListResponse> {

    private String cityGuid;
    /**
     * Primitive fields start at 0, so radius, lat and lng hold 0 until their setters are called.
     */
    private int radius;
    private double lat;
    private double lng;

    public GetNearParksRequest() {
        super("maint.evMap.getNearestEvParkByradius");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetNearParksRequest;
    }

    @Override
    public Class<EvBikeServiceListResponse> getResponseClazz() {
        return EvBikeServiceListResponse.class;
    }
}
