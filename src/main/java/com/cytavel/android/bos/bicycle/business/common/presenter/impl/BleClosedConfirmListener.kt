/*
 * A stateless singleton for an alert's confirm button: confirming asks the shared BleManager
 * instance to enable Bluetooth, so the same object can serve every such alert.
 */
package com.cytavel.android.bos.bicycle.business.common.presenter.impl

import com.cytavel.android.bos.bicycle.helper.BleManager
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView
import com.tencent.matrix.trace.core.AppMethodBeat

internal object BleClosedConfirmListener : AlertView.ConfirmListener {
    override fun onConfirm() {
        AppMethodBeat.i(96452);
        BleManager.getInstance().enableBluetooth()
        AppMethodBeat.o(96452);
    }

    init {
        AppMethodBeat.i(96453);
        AppMethodBeat.o(96453);
    }
}
