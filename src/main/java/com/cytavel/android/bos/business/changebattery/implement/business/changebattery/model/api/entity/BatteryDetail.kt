package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * The battery part of a battery and grid detail. Voltages are in mV, currents in mA, temperatures
 * in °C and times in minutes; 0 and -1 mean no data. Every field may be absent.
 */
@Empty
data class BatteryDetail(
    var batteryNo: String? = null,
    var hardwareVersion: String? = null,
    var softwareVersion: String? = null,
    var errorList: List<BatteryError> = emptyList(),
    var projectCode: Int? = null,
    var eachVoltage: List<Int> = emptyList(),
    var voltage: Int? = null,
    var batteryLife: Int? = null,
    var dischargeCurrent: Int? = null,
    var maxDischargeCurrent: Int? = null,
    var temperature: Int? = null,
    var maxTemperature: Int? = null,
    var lastMaxChargeCurrent: Int? = null,
    var lastMaxChargeTemperature: Int? = null,
    var lastMinChargeTemperature: Int? = null,
    var lastBeforeChargeVoltage: Int? = null,
    var lastAfterChargeVoltage: Int? = null,
    var lastChargeTime: Long? = null,
    var maxDropoutVoltage: Int? = null,
    var chargeDuration: Int? = null,
    var dischargeDuration: Int? = null,
    var chargeCyclesCount: Int? = null
)
