package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.EverySpecBatteryBindingResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 查询某个规格的电池已绑定情况
 */
class QueryEverySpecBatteryBindingResponse : BusinessChangeBatteryBaseApiResponse<EverySpecBatteryBindingResult>()
