/*
 * Lombok data holder wrapping a list of scanned-battery records named missBatteryList.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import java.util.List;

import lombok.Data;

@Data
public class MopedBatteryAssertUnusualListBean {

    private List<MopedBatteryAssertScanBean> missBatteryList;

}
