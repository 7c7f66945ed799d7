/*
 * Holds optional battery and grid details together; each defaults to null when omitted.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

data class BatteryAndGridDetail(val batteryInfo: BatteryDetail? = null, val gridInfo: GridDetail? = null)
