/*
 * Holds one map response as five lists of map points: bikes, bike groups, service stations,
 * parking lines and cabinets.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean.CabinetInfo
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Jackson skips JSON fields not declared here instead of failing to read the response.
 */
@Empty
@JsonIgnoreProperties(ignoreUnknown = true)
data class ElectricBikeMonitorMapResult(
    var bikes: List<MapPointBike>,
    var groups: List<MapElectricBikeGroup>,
    var services: List<MapPointElectricBikeServiceStation>,
    var parkingLines: List<ParkBeltPoint>,
    var cabinets: List<CabinetInfo>
)
