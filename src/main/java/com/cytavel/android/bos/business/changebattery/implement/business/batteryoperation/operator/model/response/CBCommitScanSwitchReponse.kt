package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBCommitScanSwitchBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 提交扫码
 */
class CBCommitScanSwitchReponse : BusinessChangeBatteryBaseApiResponse<CBCommitScanSwitchBean>()
