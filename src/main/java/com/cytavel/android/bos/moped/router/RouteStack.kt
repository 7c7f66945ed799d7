/*
 * Holds the single app-wide stack of route keys, which MopedRouteRegistry pushes, peeks and pops.
 */
package com.cytavel.android.bos.moped.router

import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.Stack

object RouteStack {
    @JvmStatic
    val pageStack: Stack<String>

    init {
        AppMethodBeat.i(58407)
        pageStack = Stack()
        AppMethodBeat.o(58407)
    }
}
