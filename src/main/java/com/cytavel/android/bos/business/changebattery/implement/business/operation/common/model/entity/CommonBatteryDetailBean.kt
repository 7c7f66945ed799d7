package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * @Description 电池详情
 */
@Empty
data class CommonBatteryDetailBean(
    var relayBoxBatteryInfoList: List<BatteryGenList>,
    var pageIndex: Int,
    var outBoundBoxBatteryDTOS: List<BatteryGenList>
)
