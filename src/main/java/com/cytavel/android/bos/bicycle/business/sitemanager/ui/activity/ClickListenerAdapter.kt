/*
 * Adapts a Kotlin lambda into a View.OnClickListener: each click is recorded by ClickTracker, then
 * passed to the lambda, all between matching AppMethodBeat enter and exit calls.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.ui.activity

import android.view.View

import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

internal class ClickListenerAdapter(private val callback: (v: View) -> Unit) : View.OnClickListener {

    @Instrumented
    override fun onClick(v: View) {
        AppMethodBeat.i(97034)
        ClickTracker.trackClick(v)
        callback(v)
        AppMethodBeat.o(97034)
    }
}
