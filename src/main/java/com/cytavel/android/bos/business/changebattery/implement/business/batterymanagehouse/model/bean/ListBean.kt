/*
 * Holds four mutable strings for a depot; as a plain class, not a data class, equality is by
 * identity.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class ListBean(
    var guid: String,
    var depotId: String,
    var depotName: String,
    var depotAddress: String
)
