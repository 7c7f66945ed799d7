/*
 * Turns a lambda into a View.OnClickListener that records each click with ClickTracker before
 * running the lambda.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.biketools

import android.view.View
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

internal class OnClickWrapper(private val block: (v: View) -> Unit) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View) {
        AppMethodBeat.i(100299);
        ClickTracker.trackClick(v)
        // The lambda receives the clicked view.
        block(v)
        AppMethodBeat.o(100299);
    }
}
