/*
 * Carries a fetched battery result: a total count, kept apart from a list of specs that may be
 * null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class FetchBatteryListResult(
        var totalCount: Int,
        var list: List<BatterySpec>?
)
