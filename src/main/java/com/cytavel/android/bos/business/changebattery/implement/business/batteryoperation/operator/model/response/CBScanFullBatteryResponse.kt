package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBScanFullBatteryResultBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 扫满电电池
 */
class CBScanFullBatteryResponse : BusinessChangeBatteryBaseApiResponse<CBScanFullBatteryResultBean>()
