package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBScanRelayBoxBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 扫快递柜loading信息
 */
class CBScanRelayBoxResponse : BusinessChangeBatteryBaseApiResponse<CBScanRelayBoxBean>()
