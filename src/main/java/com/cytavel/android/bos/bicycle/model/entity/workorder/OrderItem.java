/*
 * Holds one order's time value and guid as mutable data; Lombok derives toString, equals and
 * hashCode from both fields.
 */
package com.cytavel.android.bos.bicycle.model.entity.workorder;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class OrderItem {

    /**
     * Defaults to 0 until set; no unit or range is enforced.
     */
    private long  orderTime;
    //订单guid
    private String orderGuid;

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

}
