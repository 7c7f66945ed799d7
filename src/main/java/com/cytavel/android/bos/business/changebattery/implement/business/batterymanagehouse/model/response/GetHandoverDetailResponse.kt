package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.HandOutDetailBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 入库明细
 */
class GetHandoverDetailResponse : BusinessChangeBatteryBaseApiResponse<HandOutDetailBean>()
