/*
 * Holds one electric-bike parking area from JSON, keyed by its coordinates.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 停放区
 */

@JsonIgnoreProperties(ignoreUnknown = true)
class MapPointElectricBikeParking {
    /**
     * Both coordinates start at 0.0 when JSON leaves them out.
     */
    var lng: Double = 0.toDouble()
    var lat: Double = 0.toDouble()
    var guid: String? = null
    var name: String? = null
    var controlPersonName: String? = null
    var address: String? = null

    /**
     * Built from the coordinates only: for example, lat 22.5 and lng 114.1 give "22.5_114.1".
     */
    val id: String
        get() = (lat.toString() + "_" + lng.toString())
}
