/*
 * Starts a find-bike operation under the "maint.evFindBike.start" action and reads the reply as an
 * EmptyApiResponse. It carries the same bike number, address and position fields as
 * CancelFindBikeRequest, plus a city id and a city name. Lombok supplies accessors, equals and
 * hashCode.
 */
package com.cytavel.android.bos.moped.business.bikedetail.newbigmap.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class StartFindBikeRequest extends BaseApiRequest<EmptyApiResponse> {
    private String bikeNo;
    private String address;
    private PosLatLng geoPoint;
    private String cityGuid;
    private String cityName;

    public StartFindBikeRequest() {
        super("maint.evFindBike.start");

    }

    @Override
    public boolean canEqual(Object o) {
        // Limits Lombok's generated equals to StartFindBikeRequest instances.
        return o instanceof StartFindBikeRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

}
