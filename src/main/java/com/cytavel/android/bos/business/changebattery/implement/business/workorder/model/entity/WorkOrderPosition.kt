/*
 * Holds a lat/lng pair, both 0.0 by default, with a Long currentDate that defaults to 0.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class WorkOrderPosition {
    var lat: Double = 0.toDouble()
    var lng: Double = 0.toDouble()
    var currentDate: Long = 0
}
