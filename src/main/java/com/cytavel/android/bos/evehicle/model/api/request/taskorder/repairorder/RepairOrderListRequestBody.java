package com.cytavel.android.bos.evehicle.model.api.request.taskorder.repairorder;

/**
 * The paged list's query: the order status whose orders are listed.
 */
public class RepairOrderListRequestBody {

    private int orderStatus;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
