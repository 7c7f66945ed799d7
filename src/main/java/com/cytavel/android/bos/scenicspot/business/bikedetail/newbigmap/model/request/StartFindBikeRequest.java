/*
 * Describes the request that starts a bike search through the API method "maint.evFindBike.start",
 * carrying a bike number, address, position, city id and city name. Lombok generates the accessors
 * and an equality that also compares the base request's fields, and the response is parsed as
 * ObjectApiResponse.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class StartFindBikeRequest extends BaseApiRequest<ObjectApiResponse> {

    private String bikeNo;
    private String address;
    private PosLatLng geoPoint;
    private String cityGuid;
    private String cityName;

    public StartFindBikeRequest() {
        super("maint.evFindBike.start");
    }

    @Override
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }
}
