/*
 * Response type for a battery change call, carrying BatteryChangeBean through the generic base
 * response.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.model.response;

import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.BatteryChangeBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class BatteryChangeResponse extends BaseApiResponse<BatteryChangeBean> {
}
