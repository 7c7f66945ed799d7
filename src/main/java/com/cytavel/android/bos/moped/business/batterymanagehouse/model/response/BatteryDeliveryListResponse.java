/*
 * Types the battery delivery list reply so the base response's payload is read as a
 * BatteryDeliveryListBean.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDeliveryListBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class BatteryDeliveryListResponse extends BaseApiResponse<BatteryDeliveryListBean> {
}
