/*
 * Validates a bike by number under the action "rent.order.bike.validate"; the bike number is set
 * through a chained setter, and getDataClazz names OrderReturnBikeValidateInfo as the type the
 * reply's data takes.
 */
package com.cytavel.android.bos.evehicle.model.api.request.returnbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.returnbike.OrderReturnBikeValidateInfo;

public class OrderReturnBikeValidateRequest extends ApiRequest<OrderReturnBikeValidateInfo> {
    private String bikeNo;

    public OrderReturnBikeValidateRequest() {
        super("rent.order.bike.validate");
    }

    public String getBikeNo() {
        return bikeNo;
    }

    @Override
    public Class<OrderReturnBikeValidateInfo> getDataClazz() {
        return OrderReturnBikeValidateInfo.class;
    }

    public OrderReturnBikeValidateRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }
}
