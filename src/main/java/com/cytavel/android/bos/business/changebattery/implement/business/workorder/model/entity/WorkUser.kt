/*
 * Holds a worker's name, office, position and work-order creation date in mutable fields of an
 * open class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
open class WorkUser {

    var userName: String? = null
    var officeName: String? = null
    /**
     * Latitude and longitude start at 0.0 rather than null, so an unset position reads as 0,0.
     */
    var lat: Double = 0.toDouble()
    var lng: Double = 0.toDouble()
    var workOrderCreateDate: Long = 0L
}
