/*
 * Holds one battery check result: total, scanned and missing counts, who confirmed it, attached
 * images, and the scanned and missing battery lists.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every property has a default, so an instance can be built with no arguments; the counts start at
 * zero or an empty string, and the lists start empty.
 */
@Empty
data class BatteryAsertDetailBean(
    var totalBatteryAmount: Int = 0,
    var confirmUserName: String = "",
    var scandBatteryAmount: Int = 0,
    var missBatteryAmount: String = "",
    var images: List<ImageItem> = ArrayList(),
    var scandBatteryList: List<MopedBatteryAssertScanBean> = ArrayList(),
    var missBatteryList: List<MopedBatteryAssertScanBean> = ArrayList()
)
