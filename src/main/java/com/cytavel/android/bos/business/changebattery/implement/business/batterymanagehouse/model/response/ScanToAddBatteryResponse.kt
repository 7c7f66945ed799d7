package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.ScanToAddBatteryResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 根据框编号，扫描电池
 */
class ScanToAddBatteryResponse : BusinessChangeBatteryBaseApiResponse<ScanToAddBatteryResult>()
