/*
 * Holds the outcome of a scan as optional bike info and an optional battery number. Both are set
 * once at construction and either may be null, so callers must check each.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.model;

import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderBikeInfo;

public class EVehicleBatteryOrderScanResult {

    @Nullable
    private final EVehicleBatteryOrderBikeInfo bikeInfo;
    @Nullable
    private final String batteryNo;

    public EVehicleBatteryOrderScanResult(@Nullable EVehicleBatteryOrderBikeInfo aBikeInfo, @Nullable String aBatteryNo) {
        bikeInfo = aBikeInfo;
        batteryNo = aBatteryNo;
    }

    @Nullable
    public String getBatteryNo() {
        return batteryNo;
    }

    @Nullable
    public EVehicleBatteryOrderBikeInfo getBikeInfo() {
        return bikeInfo;
    }
}
