/*
 * Carries relay box scan details in nullable fields; the two counts default to null, while the
 * three strings default to empty, so each string can be null, empty or set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CBScanRelayBoxBean(
    var amount: Int? = null,
    var capacity: Int? = null,
    var batteryNo: String? = "",
    var virtualOrderNo: String? = "",
    var relayBoxNo: String? = ""
)
