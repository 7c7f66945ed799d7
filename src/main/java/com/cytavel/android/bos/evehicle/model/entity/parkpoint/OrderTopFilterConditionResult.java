/*
 * Collects order filter choices: status, renewal, fetch way and order way as strings, and creation
 * and expiry ranges as long bounds. Lombok's @Data adds the accessors, equals and hashCode.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import lombok.Data;

@Data
public class OrderTopFilterConditionResult {

    private String orderStatus;

    private String renew;

    private String fetchWay;

    private String orderWay;

    private long orderCreatedAtFrom;
    private long orderCreatedAtTo;
    private long orderExpiredAtFrom;
    private long orderExpiredAtTo;

    @Override
    public String toString() {
        return "OrderTopFilterConditionResult(status=" + getOrderStatus() +
                ", renew=" + getRenew() +
                ", fetchWay=" + getFetchWay() +
                ", orderWay=" + getOrderWay() +
                ", orderCreatedAtFrom=" + getOrderCreatedAtFrom() +
                ", orderCreatedAtTo=" + getOrderCreatedAtTo() +
                ", orderExpiredAtFrom=" + getOrderExpiredAtFrom() +
                ", orderExpiredAtTo=" + getOrderExpiredAtTo() +
                ")";
    }
}
