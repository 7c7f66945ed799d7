package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.CBScanRelayBoxBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 异常换电扫码返回实体
 */
class CBExceptionCodeResponse : BusinessChangeBatteryBaseApiResponse<CBScanRelayBoxBean>()
