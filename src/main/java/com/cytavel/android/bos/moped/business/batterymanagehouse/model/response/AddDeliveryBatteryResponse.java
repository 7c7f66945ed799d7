/*
 * Types the add-delivery-battery reply so the base response's payload is read as an
 * AddDeliveryBatteryModel.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.response;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.AddDeliveryBatteryModel;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class AddDeliveryBatteryResponse extends BaseApiResponse<AddDeliveryBatteryModel> {
}
