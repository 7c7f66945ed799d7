/*
 * Request body for the off-shelf check call. The constructor passes the action name to ApiRequest,
 * and the caller fills in a single bike number.
 */
package com.cytavel.android.bos.evehicle.model.api.request.takedown;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;

public class PulOffShelfCheckRequest extends ApiRequest<BaseCheckBikeWithNoResponse> {
    private String bikeNo;

    public PulOffShelfCheckRequest() {
        super("rent.bos.putOffShelfCheck");
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    /**
     * Tells the base request which class to read the reply into; here that is
     * BaseCheckBikeWithNoResponse.
     */
    @Override
    public Class<BaseCheckBikeWithNoResponse> getDataClazz() {
        return BaseCheckBikeWithNoResponse.class;
    }

    /**
     * Returns this so that construction and setting can be chained in one expression.
     */
    public PulOffShelfCheckRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }
}
