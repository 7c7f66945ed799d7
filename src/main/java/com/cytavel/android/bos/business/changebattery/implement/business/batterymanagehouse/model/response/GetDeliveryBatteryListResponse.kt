package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.GetDeliveryBatteryListModel
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 获取出库电池列表
 */
class GetDeliveryBatteryListResponse : BusinessChangeBatteryBaseApiResponse<GetDeliveryBatteryListModel>()
