/*
 * Lombok data holder for one scanned battery record: two battery numbers and the creating user's
 * name.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import lombok.Data;

@Data
public class MopedBatteryAssertScanBean {
    /**
     * batteryNo : string
     * vendorBatteryNo : string
     * createUserName : string
     */

    private String batteryNo;
    private String vendorBatteryNo;
    private String createUserName;
}
