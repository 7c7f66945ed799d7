package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.FetchBatteryListResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 查询电池列表接口情况
 */
class FetchBatteryListResponse : BusinessChangeBatteryBaseApiResponse<FetchBatteryListResult>()
