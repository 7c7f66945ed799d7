/*
 * Describes one store-round operator entry by numeric code, icon resource id, name and tag, with
 * -1 defaults for both ints and empty-string defaults for the strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CBStoreRoundOperatorBean(
        var code: Int = -1,
        var iconResId: Int = -1,
        var name: String = "",
        var tag: String = ""
)
