/*
 * Sends a single bike number under the canBind method string and reads the reply data into
 * BaseCheckBikeWithNoResponse; the setter returns this for chaining.
 */
package com.cytavel.android.bos.evehicle.model.api.request.order.bindbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;

public class ValidateBikeNoForBindBikeRequest extends ApiRequest<BaseCheckBikeWithNoResponse> {
    private String bikeNo;

    public ValidateBikeNoForBindBikeRequest() {
        super("rent.order.bike.canBind");
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    /**
     * Names the class the reply data is read into, so it must match the type parameter on the
     * class declaration.
     */
    public Class<BaseCheckBikeWithNoResponse> getDataClazz() {
        return BaseCheckBikeWithNoResponse.class;
    }

    public ValidateBikeNoForBindBikeRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }
}
