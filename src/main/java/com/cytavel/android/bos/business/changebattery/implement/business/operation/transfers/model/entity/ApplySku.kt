/*
 * Mutable data class carrying two integer counts, num and pkgNum, compared by value.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class ApplySku(
    var num: Int,
    var pkgNum: Int
)
