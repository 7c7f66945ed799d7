/*
 * Types the battery asset detail reply so the base response's payload is read as a
 * BatteryAsertDetailBean.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryAsertDetailBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class BatteryAsertDetailResponse extends BaseApiResponse<BatteryAsertDetailBean> {
}
