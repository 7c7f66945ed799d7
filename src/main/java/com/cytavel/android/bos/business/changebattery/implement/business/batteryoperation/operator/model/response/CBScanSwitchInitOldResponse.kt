package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBScanSwitchInitBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 换电扫码页面初始化
 */
class CBScanSwitchInitOldResponse : BusinessChangeBatteryBaseApiResponse<CBScanSwitchInitBean>()
