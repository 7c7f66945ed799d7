package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryAsertDetailBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 故障详情
 */
class BatteryAsertDetailResponse : BusinessChangeBatteryBaseApiResponse<BatteryAsertDetailBean>()
