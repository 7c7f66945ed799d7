/*
 * Describes a "rent.bos.spot.return.validate" call that sends a bike number and an order id
 * through plain setters; its response data is typed only as Object, so callers get no typed fields
 * back.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint.returnbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;

public class ReturnBikeCheckRequest extends ApiRequest<Object> {
    private String bikeNo;
    private String orderId;

    public ReturnBikeCheckRequest() {
        super("rent.bos.spot.return.validate");
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    @Override
    public Class<Object> getDataClazz() {
        return Object.class;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
