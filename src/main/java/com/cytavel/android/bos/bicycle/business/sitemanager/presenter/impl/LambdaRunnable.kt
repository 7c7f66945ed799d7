/*
 * Wraps a no-argument lambda as a Runnable, running it between AppMethodBeat enter and exit calls.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.presenter.impl

import com.tencent.matrix.trace.core.AppMethodBeat

class LambdaRunnable(private val function: () -> Unit) :
    Runnable {
    override fun run() {
        AppMethodBeat.i(96924);
        function()
        AppMethodBeat.o(96924);
    }
}
