/*
 * Types the battery history detail reply, fixing the base response's payload type to
 * BatteryDetailBean.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class BatteryHistoryDetailResponse extends BaseApiResponse<BatteryDetailBean> {
}
