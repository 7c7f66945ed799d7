/*
 * Asks the power.bike.isLegal action about one bike at a position, with lat, lng, bikeNo and
 * cityGuid as fields, and reads the reply as a generic ObjectApiResponse.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MainTainBikeLegalRequest extends BaseApiRequest<ObjectApiResponse> {
    /**
     * Both coordinates are primitive doubles, so an unset position is 0.0, 0.0 rather than absent.
     */
    private double lat;
    private double lng;
    private String bikeNo;
    private String cityGuid;

    public MainTainBikeLegalRequest() {
        super("power.bike.isLegal");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof MainTainBikeLegalRequest;
    }

    @Override
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }
}
