/*
 * Pairs a cancellation reason text with a selection flag.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CancelReason(
    var reason: String,
    var checkSelected: Boolean
) {
    /**
     * Builds a reason with checkSelected set to false.
     */
    constructor(reason: String) : this(reason, false)
}
