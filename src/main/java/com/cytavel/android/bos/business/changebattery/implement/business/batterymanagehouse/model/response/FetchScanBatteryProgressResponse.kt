package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.ScanBatteryProgressResult
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 查询扫描电池进度
 */
class FetchScanBatteryProgressResponse : BusinessChangeBatteryBaseApiResponse<ScanBatteryProgressResult>()
