package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBScanVirtualBatteryResultBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 扫虚拟电池的响应实体类
 */
class CBScanVirtualBatteryResponse : BusinessChangeBatteryBaseApiResponse<CBScanVirtualBatteryResultBean>()
