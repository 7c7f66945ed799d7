/*
 * Holds one bike as read by the Jackson 1 mapper, which skips unknown fields;
 * ParkSlavePileListBean nests it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeTag
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class BikeBean {
    var alertTypes: List<BikeTag>? = null
    var bikeId: String? = null
    /**
     * Defaults to -100 instead of 0, so a status that was never set stays distinct from a real
     * status of 0.
     */
    var bikeStatus = -100
    var color = 0
    var icon = 0
    var lat = 0.0
    var lng = 0.0
    var mainBatteryCapacity = 0
    var posTime: String? = null
    var posType = 0
    var runType = 0
}
