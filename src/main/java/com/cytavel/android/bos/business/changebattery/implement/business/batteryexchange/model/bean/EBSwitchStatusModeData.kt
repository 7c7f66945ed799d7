/*
 * Data class holding only a strategy name, so instances compare by value.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class EBSwitchStatusModeData(var strategyName: String)
