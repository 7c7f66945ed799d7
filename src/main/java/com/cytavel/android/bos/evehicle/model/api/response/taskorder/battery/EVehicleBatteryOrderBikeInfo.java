/*
 * A Serializable bean of one bike's battery id, battery percent, belonging and bike number,
 * written and read only through the paired setters and getters.
 */
package com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery;

import java.io.Serializable;

public class EVehicleBatteryOrderBikeInfo implements Serializable {

    private String batteryId;
    /**
     * An int, so an unset value reads as 0 rather than null, and no check limits it to a 0 to 100
     * range.
     */
    private int batteryPercent;
    private String bikeBelonging;
    private String bikeNo;

    public String getBatteryId() {
        return batteryId;
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public String getBikeBelonging() {
        return bikeBelonging;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBatteryId(String batteryId) {
        this.batteryId = batteryId;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public void setBikeBelonging(String bikeBelonging) {
        this.bikeBelonging = bikeBelonging;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }
}
