package com.cytavel.android.bos.moped.extension

import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Adapts a Kotlin lambda to AlertView.ConfirmListener, so each onConfirm runs the wrapped action
 * between trace markers.
 */
class ConfirmListenerAdapter(private val action: () -> Unit) : AlertView.ConfirmListener {
    override fun onConfirm() {
        AppMethodBeat.i(58344);
        action()
        AppMethodBeat.o(58344);
    }
}
