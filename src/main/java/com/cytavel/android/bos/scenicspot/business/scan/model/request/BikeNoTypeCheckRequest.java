/*
 * Request that sends a bike number under the fixed identifier "maint.evbike.biz" and tells callers
 * to parse the reply as BikeNoTypeCheckResponse.
 */
package com.cytavel.android.bos.scenicspot.business.scan.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.scan.model.respones.BikeNoTypeCheckResponse;

public class BikeNoTypeCheckRequest extends BaseApiRequest<BikeNoTypeCheckResponse> {
    private String bikeNo;

    public BikeNoTypeCheckRequest(String bikeNo) {
        // The identifier is fixed here, so each instance targets the same endpoint. Only bikeNo
        // varies, and it can be changed later through setBikeNo.
        super("maint.evbike.biz");
        this.bikeNo = bikeNo;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    @Override
    public Class<BikeNoTypeCheckResponse> getResponseClazz() {
        return BikeNoTypeCheckResponse.class;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }
}
