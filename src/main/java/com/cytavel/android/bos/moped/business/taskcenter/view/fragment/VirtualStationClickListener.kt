/*
 * A single shared click listener that only reports the clicked view to ClickTracker.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view.fragment

import android.view.View
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

internal object VirtualStationClickListener : View.OnClickListener {

    override
    @Instrumented
    fun onClick(v: View?) {
        AppMethodBeat.i(57836);
        // v may be null and is passed on unchanged.
        ClickTracker.trackClick(v);
        AppMethodBeat.o(57836);
    }
}
