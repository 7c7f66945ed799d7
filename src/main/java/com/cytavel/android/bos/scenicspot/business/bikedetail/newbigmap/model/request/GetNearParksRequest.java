/*
 * Request for the nearest parks by radius, given a city id, a radius and a latitude and longitude,
 * and answered by EvBikeServiceListResponse. @Data supplies the accessors, and equality includes
 * the base request's fields.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.searchbike.model.respones.EvBikeServiceListResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetNearParksRequest extends BaseApiRequest<EvBikeServiceListResponse> {

    private String cityGuid;
    private int radius;
    private double lat;
    private double lng;

    public GetNearParksRequest() {
        super("maint.evMap.getNearestEvParkByradius");
    }

    @Override
    public Class<EvBikeServiceListResponse> getResponseClazz() {
        return EvBikeServiceListResponse.class;
    }
}
