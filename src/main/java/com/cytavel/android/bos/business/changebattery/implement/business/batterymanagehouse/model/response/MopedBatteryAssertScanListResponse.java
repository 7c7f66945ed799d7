/*
 * Binds the shared change-battery API response wrapper to a MopedBatteryAssertScanListBean
 * payload, and Jackson skips any JSON fields the class does not declare.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.MopedBatteryAssertScanListBean;
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MopedBatteryAssertScanListResponse extends BusinessChangeBatteryBaseApiResponse<MopedBatteryAssertScanListBean> {
}
