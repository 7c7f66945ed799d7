/*
 * Builds a request that checks a scanned bike during a return. It pairs the bike number with a
 * related order id and types the result as HandleScanBikeInfo. Both fields have void setters and
 * stay null until set.
 */
package com.cytavel.android.bos.evehicle.model.api.request.refund;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.refund.HandleScanBikeInfo;

public class HandleScanCheckRequest extends ApiRequest<HandleScanBikeInfo> {

    private String bikeNo;
    private String relatedOrderId;

    public HandleScanCheckRequest() {
        super("rent.bos.return.checkBike");
    }

    public String getBikeNo() {
        return bikeNo;
    }

    @Override
    public Class<HandleScanBikeInfo> getDataClazz() {
        return HandleScanBikeInfo.class;
    }

    public String getRelatedOrderId() {
        return relatedOrderId;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setRelatedOrderId(String relatedOrderId) {
        this.relatedOrderId = relatedOrderId;
    }
}
