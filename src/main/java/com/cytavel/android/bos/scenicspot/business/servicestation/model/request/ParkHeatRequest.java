/*
 * Request object for the maint.evBosData.getEvParkBaseInfo call, carrying a city id and a parking
 * id. Lombok generates accessors, and equality also compares the base request's fields.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.respones.ParkHeatResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ParkHeatRequest extends BaseApiRequest<ParkHeatResponse> {

    private String cityGuid;

    private String parkingGuid;

    public ParkHeatRequest() {
        // The method string goes to the base request, and getResponseClazz names ParkHeatResponse
        // as the reply type for this call.
        super("maint.evBosData.getEvParkBaseInfo");
    }

    @Override
    public Class<ParkHeatResponse> getResponseClazz() {
        return ParkHeatResponse.class;
    }
}
