/*
 * Adapts a Kotlin function into a View.OnClickListener: each click is logged by ClickTracker
 * between AppMethodBeat trace markers, then handed to the callback with a non-null view.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.workordernew

import android.view.View
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Passes view clicks on to a function.
 */
internal class ClickCallbackListener(private val callback: (View) -> Unit) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View?) {
        AppMethodBeat.i(100708);
        ClickTracker.trackViewClick(v)
        // The view is asserted non-null here, so a click reporting a null view throws before the
        // callback runs.
        callback(v!!)
        AppMethodBeat.o(100708);
    }
}
