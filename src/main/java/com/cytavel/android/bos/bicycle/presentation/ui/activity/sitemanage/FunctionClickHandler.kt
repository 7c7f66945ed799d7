/*
 * Adapts a (View) -> Unit lambda into a View.OnClickListener that records each click with
 * ClickTracker, between Matrix trace marks, before running the lambda.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage

import android.view.View

import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class FunctionClickHandler(
        private val callback: (View) -> Unit) : View.OnClickListener {

    @Instrumented
    override fun onClick(view: View?) {
        AppMethodBeat.i(100499);
        ClickTracker.trackClick(view)

        // A null view throws here, after the click has already been tracked.
        callback(view!!)
        AppMethodBeat.o(100499);
    }
}
