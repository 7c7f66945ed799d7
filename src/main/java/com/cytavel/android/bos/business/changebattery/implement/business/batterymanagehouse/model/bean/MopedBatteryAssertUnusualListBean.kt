/*
 * Wraps a mutable list of MopedBatteryAssertScanBean; the out projection accepts a list of any
 * subtype but forbids adding elements through it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class MopedBatteryAssertUnusualListBean(

    var missBatteryList: MutableList<out MopedBatteryAssertScanBean>

)
