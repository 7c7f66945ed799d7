/*
 * Holds one dealer's record: province, city and district ids with names, coordinates, signing
 * status, contact mobile, and lists of store photos, cabinet numbers and service codes.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * District fields and geoPoint default to empty strings and type defaults to 0; every list field
 * is nullable.
 */
@Empty
data class Dealer(
    val id: String,
    val name: String?,
    val provinceGuid: String,
    val provinceName: String,
    val cityGuid: String,
    val cityName: String,
    val districtGuid: String = "",
    val districtName: String = "",
    val geoPoint: String = "",
    val principalMobile: String?,
    val signingStatus: Int,
    val signingStatusDesc: String?,
    val type: Int = 0,
    val address: String?,
    val longitude: Double,
    val latitude: Double,
    val originLandlord: Boolean?,
    val capacitance: Int?,
    val fullDayPowered: Boolean?,
    val fetchContract: Boolean,
    val storePhotos: List<StorePhoto>?,
    val cabinetNos: List<String>?,
    val services: List<Int>?,
    val createDate:Long?
)
