/*
 * A response type that sets BatteryDemandStatusBean as the payload of the generic BaseApiResponse
 * and adds nothing else.
 */
package com.cytavel.android.bos.moped.business.batterydemand.model.response;

import com.cytavel.android.bos.moped.business.batterydemand.model.entity.BatteryDemandStatusBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class BatterDemandStatusResponse extends BaseApiResponse<BatteryDemandStatusBean> {

}
