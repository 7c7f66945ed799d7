/*
 * Pairs the upload args with an isBound flag and cannot change afterwards. The one-argument
 * constructor delegates with false, so a result built from args alone reports not bound.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.battery;

/**
 *  上传开单的结果
 */
public class EVehicleBatterOrderUploadResult {

    private final EVehicleBatterOrderUploadArgs batteryOrderArgs;
    private final boolean isBound;

    public EVehicleBatterOrderUploadResult(EVehicleBatterOrderUploadArgs batteryOrderArgs) {
        this(batteryOrderArgs, false);
    }

    public EVehicleBatterOrderUploadResult(EVehicleBatterOrderUploadArgs batteryOrderArgs, boolean isBound) {
        this.batteryOrderArgs = batteryOrderArgs;
        this.isBound = isBound;
    }

    public EVehicleBatterOrderUploadArgs getBatteryOrderArgs() {
        return batteryOrderArgs;
    }


    public boolean isBound() {
        return isBound;
    }
}
