package com.cytavel.android.bos.evehicle.model.api.request.taskorder.recover;

/**
 * The paged list's query: the order status whose orders are listed.
 */
public class DunOrderListRequestBody {

    private int orderStatus;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
