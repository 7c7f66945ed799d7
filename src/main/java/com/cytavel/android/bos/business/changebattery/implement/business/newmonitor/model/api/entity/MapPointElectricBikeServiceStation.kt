/*
 * Service-station map point parsed by Jackson 1.x, ignoring unknown JSON fields, with an id
 * derived from its coordinates.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import com.tencent.matrix.trace.core.AppMethodBeat

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class MapPointElectricBikeServiceStation {

    companion object {
        const val LOW_POWER_TYPE_NONE = 0

        const val LOW_POWER_TYPE_LOW = 1

        const val LOW_POWER_TYPE_ZERO = 2
    }

    var guid: String? = null

    var lat: Double = 0.0

    var lng: Double = 0.0

    /**
     * Starts at LOW_POWER_TYPE_NONE and keeps that value when the JSON omits the field.
     */
    var lowPowerType: Int = LOW_POWER_TYPE_NONE

    var heatValue: String? = null

    var heatType: Int = 0

    var isStar: Boolean = false

    var serviceName: String? = null
    var allNum: String? = null
    var canUseNum: String? = null
    var outOfElectricNum: String? = null
    var outOfWorkNum: String? = null

    fun getId(): String {
        AppMethodBeat.i(117076);
        // The id uses coordinates, not guid: lat 30.5 and lng 120.1 give "30.5_120.1", so stations
        // at one point share an id.
        val id = lat.toString() + "_" + lng.toString()
        AppMethodBeat.o(117076);
        return id
    }
}
