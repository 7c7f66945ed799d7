/*
 * Carries a bike number and order id under its own rebind method string. Its fields and setter
 * chaining match BindBikeNoWithOrderRequest, and Object is the expected data type.
 */
package com.cytavel.android.bos.evehicle.model.api.request.order.bindbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;

public class ReBindBikeNoWithOrderRequest extends ApiRequest<Object> {
    private String bikeNo;
    private String orderId;

    public ReBindBikeNoWithOrderRequest() {
        super("rent.order.bike.rebind");
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    /**
     * Returns Object.class to match the type parameter, so the reply data is not tied to a
     * specific model class.
     */
    public Class<Object> getDataClazz() {
        return Object.class;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public ReBindBikeNoWithOrderRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public ReBindBikeNoWithOrderRequest setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }
}
