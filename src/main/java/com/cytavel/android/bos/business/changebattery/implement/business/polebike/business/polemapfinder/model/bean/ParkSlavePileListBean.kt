/*
 * One pile row on the detail screen, with its nested bike, a connection flag, pile and sequence
 * numbers, and a type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ParkSlavePileListBean {

    var bike: BikeBean? = null
    var connect = false
    var pileNo: String? = null
    var sequenceNo: String? = null
    var type = 0
    /**
     * Stays at 1 when the JSON omits this field, because Jackson keeps the value set by the
     * initializer.
     */
    var haveSpileNo = 1
}
