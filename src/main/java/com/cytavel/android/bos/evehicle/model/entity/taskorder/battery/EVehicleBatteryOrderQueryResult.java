/*
 * Holds one page of battery swap order results: the args that produced it, a total count and the
 * list of orders, all set once in the constructor. Keeping the args lets callers check isFirstPage
 * or call newBuilder on the request behind this page. The list is stored as the reference that was
 * passed in.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.battery;

import java.util.List;

/**
 *  换电单查询结果
 */
public class EVehicleBatteryOrderQueryResult {

    private final EVehicleBatteryOrderQueryArgs queryArgs;
    private final int total;
    private final List<EVehicleBatteryOrderItem> batteryOrders;

    public EVehicleBatteryOrderQueryResult(EVehicleBatteryOrderQueryArgs queryArgs, int total, List<EVehicleBatteryOrderItem> batteryOrders) {
        this.queryArgs = queryArgs;
        this.total = total;
        this.batteryOrders = batteryOrders;
    }

    public List<EVehicleBatteryOrderItem> getBatteryOrders() {
        return batteryOrders;
    }

    public EVehicleBatteryOrderQueryArgs getQueryArgs() {
        return queryArgs;
    }

    public int getTotal() {
        return total;
    }
}
