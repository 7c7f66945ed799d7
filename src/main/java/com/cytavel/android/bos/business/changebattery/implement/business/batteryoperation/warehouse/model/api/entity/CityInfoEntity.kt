/*
 * Groups a depot's identifiers, name and address with its city, a delivery address, a selection
 * flag and an area serial.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import java.io.Serializable

/**
 * Implements Serializable, and every field is a String or Boolean, so instances serialize with no
 * extra code.
 */
@Empty
data class CityInfoEntity(
    var guid: String,
    var depotId: String,
    var depotName: String,
    var depotAddress: String,
    var cityGuid: String,
    var cityName: String,
    var deliveryAddress: String,
    var selected: Boolean,
    var whAreaSn: String
) : Serializable
