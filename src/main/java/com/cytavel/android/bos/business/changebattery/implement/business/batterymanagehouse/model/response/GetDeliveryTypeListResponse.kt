package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatterHomeListBean
import com.cytavel.android.bos.business.changebattery.implement.model.api.response.BusinessChangeBatteryBaseApiResponse

/**
 * 获取出库记录列表
 */
class GetDeliveryTypeListResponse : BusinessChangeBatteryBaseApiResponse<List<BatterHomeListBean>>()
