/*
 * Types the battery depot list reply so the base response's payload is read as a
 * BatteryDepotListBean.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDepotListBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetBatteryDepotListResponse extends BaseApiResponse<BatteryDepotListBean> {
}
