/*
 * Holds one parking response: its photos, a parking point that may be null, a service station that
 * may not be null, and a remark with its date as plain strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@Empty
@JsonIgnoreProperties(ignoreUnknown = true)
data class ElectricBikeParkingInfoResult(
    var images: List<ElectricBikeServiceStationPhoto>,
    var parking: MapPointElectricBikeParking?,
    var services: MapPointElectricBikeServiceStation,
    var reMark: String,
    var reMarkDate: String
)
