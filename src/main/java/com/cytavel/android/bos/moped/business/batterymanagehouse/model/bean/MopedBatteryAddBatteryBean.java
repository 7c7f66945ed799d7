/*
 * Lombok data holder carrying one integer count of scanned batteries.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import lombok.Data;

@Data
public class MopedBatteryAddBatteryBean {
    private int scandBatteryAmount;
}
