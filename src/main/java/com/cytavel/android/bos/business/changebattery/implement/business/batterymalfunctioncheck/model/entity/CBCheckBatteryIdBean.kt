/*
 * Carries one batteryId string, empty by default, so the bean can be built with no arguments.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymalfunctioncheck.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty data class CBCheckBatteryIdBean(
        var batteryId: String = "")
