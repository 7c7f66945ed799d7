/*
 * Request for the rent.bos.rescueorder.check call: a caller sets the bike number, and the response
 * payload is typed as the BikeInfo nested in RescueValidateBikeRentStatusResponse.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.rescue;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.rescue.RescueValidateBikeRentStatusResponse;

public class RescueOrderCheckBikeRequest extends ApiRequest<RescueValidateBikeRentStatusResponse.BikeInfo> {
    private String bikeNo;

    public RescueOrderCheckBikeRequest() {
        // The fixed string handed to the base class names the call; every instance uses the same
        // one.
        super("rent.bos.rescueorder.check");
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    /**
     * Returns the same type as the generic argument of the class, so the two should be changed
     * together.
     */
    @Override
    public Class<RescueValidateBikeRentStatusResponse.BikeInfo> getDataClazz() {
        return RescueValidateBikeRentStatusResponse.BikeInfo.class;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }
}
