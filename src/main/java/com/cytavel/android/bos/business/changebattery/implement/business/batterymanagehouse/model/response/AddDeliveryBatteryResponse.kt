package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddDeliveryBatteryModel
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 添加出库电池
 */
class AddDeliveryBatteryResponse : BusinessChangeBatteryBaseApiResponse<AddDeliveryBatteryModel>()
