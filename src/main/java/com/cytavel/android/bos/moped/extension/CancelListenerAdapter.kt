/*
 * Adapts a Kotlin lambda to AlertView.CancelListener, so each onCancel runs the wrapped action
 * between trace markers.
 */
package com.cytavel.android.bos.moped.extension

import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.tencent.matrix.trace.core.AppMethodBeat

class CancelListenerAdapter(private val action: () -> Unit) : AlertView.CancelListener {
    override fun onCancel() {
        AppMethodBeat.i(58343);
        action()
        AppMethodBeat.o(58343);
    }
}
