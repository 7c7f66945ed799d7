/*
 * Holds a numeric code, a message, a guid and a nested CheckOpenResultBean; every field is
 * nullable and defaults to null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CheckOpenResult(
    var code: Int? = null,
    var msg: String? = null,
    var guid: String? = null,
    var data: CheckOpenResultBean? = null
)
