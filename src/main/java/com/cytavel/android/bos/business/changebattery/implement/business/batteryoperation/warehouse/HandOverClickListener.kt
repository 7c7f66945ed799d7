/*
 * Shared stateless click handler for the hand-over button that only records the click with
 * ClickTracker.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.view.View

import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

object HandOverClickListener : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View?) {
        AppMethodBeat.i(83135);
        ClickTracker.trackViewOnClick(v)
        AppMethodBeat.o(83135);
    }
}
