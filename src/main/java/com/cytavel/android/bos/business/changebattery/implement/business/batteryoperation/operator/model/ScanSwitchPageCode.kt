/*
 * Holds the integer page codes 1 to 5 for the steps of the scan battery-swap flow.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model

import com.tencent.matrix.trace.core.AppMethodBeat

object ScanSwitchPageCode {

    /**
     * 扫码换电流程中的页面编号
     */
    const val PAGE_SCAN_MOPED_BIKE = 1
    const val PAGE_SCAN_FULL_BATTERY = 2
    const val PAGE_SCAN_VIRTUAL_BATTERY = 3
    const val PAGE_FINISH_SEAL_RELAY_BOX = 4
    const val PAGE_MANUAL_SEAL_RELAY_BOX = 5

    /**
     * Const values are inlined where they are used, so reading them does not run this block.
     */
    init {
        AppMethodBeat.i(82622)
        AppMethodBeat.o(82622)
    }
}
