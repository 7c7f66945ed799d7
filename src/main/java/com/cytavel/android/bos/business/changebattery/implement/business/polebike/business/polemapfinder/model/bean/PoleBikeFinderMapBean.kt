/*
 * One map payload of bikes, piles and service stations; each list is nullable and null by default.
 * As a data class it gets value equality and copy, and its annotation leaves ignoreUnknown off.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointElectricBikeServiceStation
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@Empty
@JsonIgnoreProperties
data class PoleBikeFinderMapBean(
    var bikes: List<MapPointBike>? = null,
    var piles: List<PoleBikePoleBean>? = null,
    var services: List<MapPointElectricBikeServiceStation>? = null
)
