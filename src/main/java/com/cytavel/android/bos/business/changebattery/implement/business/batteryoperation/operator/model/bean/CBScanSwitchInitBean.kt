/*
 * Groups a jump code with six integer counts; the jump code defaults to -1 and every count
 * defaults to 0, and none of the fields can be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CBScanSwitchInitBean(
        var jumpCode: Int = -1,
        var amount: Int = 0,
        var loseAmount: Int = 0,
        var switchLoseAmount: Int = 0,
        var packLoseAmount: Int = 0,
        var exceptAmount: Int = 0,
        var capacity: Int = 0
)
