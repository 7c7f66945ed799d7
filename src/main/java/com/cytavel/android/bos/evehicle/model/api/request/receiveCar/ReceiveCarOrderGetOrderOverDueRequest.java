/*
 * Asks for overdue information on one pick-up order, identified by an order id set through a
 * chainable setter. The reply is typed as OrderOverDueBean, named through getDataClazz.
 */
package com.cytavel.android.bos.evehicle.model.api.request.receiveCar;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;

/**
 * 接车单超期信息
 */
public class ReceiveCarOrderGetOrderOverDueRequest extends ApiRequest<OrderOverDueBean> {

    private String orderId;//订单id

    public ReceiveCarOrderGetOrderOverDueRequest() {
        super("rent.bos.getOrderOverDue");
    }

    @Override
    public Class<OrderOverDueBean> getDataClazz() {
        return OrderOverDueBean.class;
    }

    /**
     * Returns this so the id can be set inline while the request is built.
     */
    public ReceiveCarOrderGetOrderOverDueRequest setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getOrderId() {
        return orderId;
    }
}
