/*
 * Carries one integer result of a moped battery bind check, which is -1 when no value is given.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CheckMopedBatteryBindResultBean(
        var result: Int = -1
)
