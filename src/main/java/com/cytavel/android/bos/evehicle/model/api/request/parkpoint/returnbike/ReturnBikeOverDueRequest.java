/*
 * Describes a "rent.bos.spot.return.overdue" call keyed only by an order id, with
 * ReturnBikeOverDueData as its response data type; values go through plain setters and there is no
 * builder.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint.returnbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.returnbike.ReturnBikeOverDueData;

public class ReturnBikeOverDueRequest extends ApiRequest<ReturnBikeOverDueData> {
    private String orderId;

    public ReturnBikeOverDueRequest() {
        super("rent.bos.spot.return.overdue");
    }

    @Override
    public Class<ReturnBikeOverDueData> getDataClazz() {
        return ReturnBikeOverDueData.class;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
