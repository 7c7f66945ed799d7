/*
 * Holds integer request codes 1 to 3 for the scan battery-swap flow: entry, opening the battery
 * lock and scanning a code.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model

import com.tencent.matrix.trace.core.AppMethodBeat

object ScanSwitchRequestCode {

    /**
     * 业务入口
     */
    const val TYPE_ENTRY = 1

    /**
     * 开启换电锁
     */
    const val TYPE_OPEN_BATTERY_LOCK = 2

    /**
     * 扫描二维码
     */
    const val TYPE_SCAN_MOPED_BIKE = 3

    /**
     * Runs only when the object itself is first loaded, not when a const is read.
     */
    init {
        AppMethodBeat.i(82623)
        AppMethodBeat.o(82623)
    }
}
