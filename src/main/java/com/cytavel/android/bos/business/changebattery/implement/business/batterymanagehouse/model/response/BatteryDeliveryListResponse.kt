/*
 * Response type for the battery delivery list call, carrying a BatteryDeliveryListBean as the
 * payload of the shared base response.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryDeliveryListBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * Adds no members of its own; all fields come from the base class.
 */
class BatteryDeliveryListResponse : BusinessChangeBatteryBaseApiResponse<BatteryDeliveryListBean>()
