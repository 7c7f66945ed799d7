/*
 * Data holder for one scanned-battery count that defaults to zero and is marked with Empty.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class AddDeliveryBatteryModel(var scandBatteryAmount: Int = 0)
