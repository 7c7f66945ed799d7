/*
 * Wraps one battery order filter entry so it can appear in the shared query-result list built on
 * BaseQueryInfoItem.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.model;

import android.support.annotation.Keep;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BaseQueryInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleQueryHistoryType;

@Keep
public class EVehicleBatteryOrderQueryInfoItem extends BaseQueryInfoItem {
    private final EVehicleBatteryOrderQueryItem filterItem;

    public EVehicleBatteryOrderQueryInfoItem(EVehicleBatteryOrderQueryItem filterItem) {
        this.filterItem = filterItem;
    }

    @Override
    public EVehicleQueryHistoryType getQueryType() {
        // Reports the same history type for every wrapped entry, whether it is a person or a park
        // point.
        return EVehicleQueryHistoryType.BATTERY_ORDER_OPERATOR;
    }

    public EVehicleBatteryOrderQueryItem getFilterItem() {
        return filterItem;
    }
}
