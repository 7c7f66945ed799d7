/*
 * Types the delivery battery list reply so the base response's payload is read as a
 * GetDeliveryBatteryListModel.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.GetDeliveryBatteryListModel;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetDeliveryBatteryListResponse extends BaseApiResponse<GetDeliveryBatteryListModel> {
}
