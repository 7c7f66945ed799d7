/*
 * Wraps a Kotlin lambda as a Runnable for Handler posting, running it between trace markers.
 */
package com.cytavel.android.bos.moped.extension

import com.tencent.matrix.trace.core.AppMethodBeat

internal class MainThreadRunnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        AppMethodBeat.i(58346);
        action()
        AppMethodBeat.o(58346);
    }
}
