package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBBatteryUploadLostBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 错电上报响应
 */
class CBBatteryUploadLoseResponse : BusinessChangeBatteryBaseApiResponse<CBBatteryUploadLostBean>()
