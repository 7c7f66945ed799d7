/*
 * Holds maintenance history results as a total count kept as a string, next to the list of history
 * records.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class MaintenanceHistoryBean(
    //总数
    var total: String,
    var list: List<MaintenanceHistoryListBean>
)
