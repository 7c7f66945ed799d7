package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * 创建送维申请
 */
@Empty
data class MaintainCreateEntity(
        var applyId: String? = null,
        var result: String? = null
)
