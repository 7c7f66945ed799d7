package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.EverySpecBatteryBindingResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 根据电池框，删除电池
 */
class RemoveBatteryResponse : BusinessChangeBatteryBaseApiResponse<EverySpecBatteryBindingResult>()
