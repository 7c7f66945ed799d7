package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBManualSealRelayBoxBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 *  快递柜封箱响应
 */
class CBManualSealRelayBoxResponse : BusinessChangeBatteryBaseApiResponse<CBManualSealRelayBoxBean>()
