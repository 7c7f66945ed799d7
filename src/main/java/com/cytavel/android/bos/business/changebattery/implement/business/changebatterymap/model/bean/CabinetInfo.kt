/*
 * Holds one cabinet's position, battery and grid counts, opening hours, status flags and tags as
 * an immutable, serializable value, except for a replaceable list of cabinets sharing its point.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import java.io.Serializable

/**
 * Only batteryCount, exchangeBatteryCount, lat, lng and samePointCabinets are non-null; Java
 * serialization writes nested samePointCabinets entries recursively and also needs every Tag to be
 * serializable.
 */
@Empty
data class CabinetInfo(
    val batteryCount: Int,
    val cabinetBatteryCondition: Int?,
    val cabinetNo: String?,
    val closingTime: String?,
    val dotName: String?,
    val emptyGridCount: Int?,
    val enableGridCount: Int?,
    val exchangeBatteryCount: Int,
    val fullBattery: Int?,
    val gridCount: Int?,
    val lat: Double,
    val lng: Double,
    val onCharging: Int?,
    val onlineOrNot: Boolean?,
    val openOrNot: Boolean?,
    val openingTime: String?,
    val operationState: Int?,
    val repairGridStatus: Int?,
    val cornerMarkStatus: Int?,
    val outdoor: Boolean?,
    var samePointCabinets: ArrayList<CabinetInfo>,
    val tagList: List<Tag>?,
    val flagWS: Int?,
    val cabinetCountWs: Int?,
    val batteryCountWS: Int?,
    val exchangeBatteryCountWS: Int?,
    val statusWS: Int?,
    val showPriority: Int?,
    val cornerStatusWS: Int?
) : Serializable {


}
