package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryRecordData
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 电池详情
 */
class BatteryRecordResponse : BusinessChangeBatteryBaseApiResponse<BatteryRecordData>()
