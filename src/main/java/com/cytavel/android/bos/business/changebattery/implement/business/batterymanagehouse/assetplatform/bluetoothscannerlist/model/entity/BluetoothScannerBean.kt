/*
 * Holds a message as an integer flag giving its kind plus a string payload, with four named flag
 * values from 1 to 4.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.bluetoothscannerlist.model.entity

import com.tencent.matrix.trace.core.AppMethodBeat

class BluetoothScannerBean {
    var data: String = ""
    var flag: Int = 0

    /**
     * Leaves flag at 0, which matches none of the named flags, and data empty.
     */
    constructor()

    constructor(flag: Int, data: String) {
        AppMethodBeat.i(109229)
        this.flag = flag
        this.data = data
        AppMethodBeat.o(109229)
    }

    companion object {
        const val FLAG_CLOSE_CONNECT = 1
        const val FLAG_TRANSMIT_DATA = 2
        const val FLAG_RESONSE_DEVICE_NAME = 3
        const val FLAG_ASK_FOR_DEVICE_NAME = 4
    }
}
