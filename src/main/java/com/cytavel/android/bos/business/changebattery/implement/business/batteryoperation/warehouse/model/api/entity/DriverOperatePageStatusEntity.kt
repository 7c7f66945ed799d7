/*
 * Bundles the three statuses a driver operation page reads; only outBoundApplyStatus may be null,
 * so the full-power and virtual-power statuses must always be supplied.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class DriverOperatePageStatusEntity(
    // 申请状态
    var outBoundApplyStatus: OutBoundApplyStatusEntity?,
    // 全满电池状态
    var fullPowerStatus: FullPowerStatusEntity,
    // 虚拟电池状态
    var virtualPowerStatus: VirtualPowerStatusEntity
)
