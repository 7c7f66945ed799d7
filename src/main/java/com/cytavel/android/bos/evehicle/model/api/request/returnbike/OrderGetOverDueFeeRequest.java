/*
 * Asks for an order's overdue fee under "rent.order.getOverDueFee", sending only an order id set
 * through a chained setter and naming OrderOverDueBean as the type of the returned data.
 */
package com.cytavel.android.bos.evehicle.model.api.request.returnbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;

public class OrderGetOverDueFeeRequest extends ApiRequest<OrderOverDueBean> {

    private String orderId;

    public OrderGetOverDueFeeRequest() {
        super("rent.order.getOverDueFee");
    }

    @Override
    public Class<OrderOverDueBean> getDataClazz() {
        return OrderOverDueBean.class;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderGetOverDueFeeRequest setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }
}
