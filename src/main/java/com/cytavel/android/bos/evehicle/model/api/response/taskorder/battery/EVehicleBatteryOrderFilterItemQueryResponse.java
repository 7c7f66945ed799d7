/*
 * Wraps the list of EVehicleBatteryOrderFilterQueryResult conditions returned for battery order
 * filters, with a plain getter and setter around one field.
 */
package com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderFilterQueryResult;

import java.util.List;

public class EVehicleBatteryOrderFilterItemQueryResponse {
    /**
     * Null until set, since nothing gives it an empty default.
     */
    private List<EVehicleBatteryOrderFilterQueryResult> conditions;

    public List<EVehicleBatteryOrderFilterQueryResult> getConditions() {
        return conditions;
    }

    public void setConditions(List<EVehicleBatteryOrderFilterQueryResult> conditions) {
        this.conditions = conditions;
    }
}
