/*
 * Types the battery factory list reply so the base response's payload is read as a
 * BatteryFactoryListBean.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryFactoryListBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetBatteryFactoryListResponse extends BaseApiResponse<BatteryFactoryListBean> {
}
