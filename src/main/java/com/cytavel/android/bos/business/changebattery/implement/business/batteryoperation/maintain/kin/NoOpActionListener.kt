/*
 * Provides one shared top-bar right-action listener whose onAction does nothing, letting a screen
 * show the action with no effect on tap.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.kin

import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.tencent.matrix.trace.core.AppMethodBeat

internal object NoOpActionListener : TopBar.OnRightActionClickListener {
    init {
        AppMethodBeat.i(110327);
        AppMethodBeat.o(110327);
    }

    override fun onAction() {
        //nothing
    }
}
