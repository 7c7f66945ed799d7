/*
 * Binds a bike number to an order through the base ApiRequest rather than BaseEvehicleApiRequest,
 * with Object as the expected data type.
 */
package com.cytavel.android.bos.evehicle.model.api.request.order.bindbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;

public class BindBikeNoWithOrderRequest extends ApiRequest<Object> {
    private String bikeNo;
    private String orderId;

    public BindBikeNoWithOrderRequest() {
        super("rent.order.bike.bind");
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public Class<Object> getDataClazz() {
        return Object.class;
    }

    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Returns this so both setters can be chained on one new instance.
     */
    public BindBikeNoWithOrderRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public BindBikeNoWithOrderRequest setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }
}
