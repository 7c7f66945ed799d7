package com.cytavel.android.bos.moped.extension

import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Adapts a Kotlin lambda to AlertView.DismissListener, so each onDismiss runs the wrapped action
 * between trace markers.
 */
class DismissListenerAdapter(private val action: () -> Unit) : AlertView.DismissListener {
    override fun onDismiss() {
        AppMethodBeat.i(58345);
        action()
        AppMethodBeat.o(58345);
    }
}
