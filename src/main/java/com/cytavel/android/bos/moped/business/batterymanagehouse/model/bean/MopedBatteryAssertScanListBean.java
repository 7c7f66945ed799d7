/*
 * Lombok data holder for one page of scanned-battery records, with overall and scanned battery
 * counts beside the paging fields.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import java.util.List;

import lombok.Data;

@Data
public class MopedBatteryAssertScanListBean {

    /**
     * totalBatteryAmount : 0
     * scandBatteryAmount : 0
     * list : [{"batteryNo":"string","vendorBatteryNo":"string","createUserName":"string"}]
     * totalCount : string
     * pageSize : 0
     * currPage : 0
     */

    private int totalBatteryAmount;
    private int scandBatteryAmount;
    private List<MopedBatteryAssertScanBean> list;
    /**
     * Unlike the other counts, the total count is held as a String, as the sample above also
     * shows.
     */
    private String totalCount;
    private int pageSize;
    private int currPage;
}
