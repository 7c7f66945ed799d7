/*
 * Adapts a Kotlin lambda to the top bar's right-action click listener, running it on each onAction
 * call between trace markers.
 */
package com.cytavel.bos.component.webview.activity

import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 描述：TopBarActionListener
 *
 */

class TopBarActionListener(private val action : () -> Unit) :
    TopBar.OnRightActionClickListener {
    override fun onAction() {
        AppMethodBeat.i(102100)
        action.invoke()
        AppMethodBeat.o(102100)
    }
}
