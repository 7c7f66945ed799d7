/*
 * A request carrying a city GUID and a parking GUID, bound to maint.evBosData.getEvParkBaseInfo
 * and typed to ParkHeatResponse.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.ParkHeatResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ParkHeatRequest extends BaseApiRequest<ParkHeatResponse> {

    private String cityGuid;

    private String parkingGuid;


    public ParkHeatRequest(){
        super("maint.evBosData.getEvParkBaseInfo");
    }

    /**
     * Gives the class matching the generic parameter, which erasure hides at runtime.
     */
    @Override
    public Class<ParkHeatResponse> getResponseClazz() {
        return ParkHeatResponse.class;
    }
}
