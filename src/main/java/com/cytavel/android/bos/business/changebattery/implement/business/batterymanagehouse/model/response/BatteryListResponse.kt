package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryListData
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 电池列表
 */
class BatteryListResponse : BusinessChangeBatteryBaseApiResponse<BatteryListData>()
