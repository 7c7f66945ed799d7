package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Where the bike of a work order was last seen; 0 when unknown.
 */
@Empty
class BikePosition {
    var lat: Double = 0.toDouble()
    var lng: Double = 0.toDouble()
}
