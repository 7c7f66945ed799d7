/*
 * Gives callers a single static entry for service lookup. Each getService call goes to one
 * provider, a NetworkServiceLocator created when the object first initializes, and its result is
 * returned unchanged.
 */
package com.cytavel.android.bos.moped.service

import com.cytavel.android.bos.moped.service.api.ServiceProvider
import com.cytavel.android.bos.moped.service.impl.NetworkServiceLocator
import com.tencent.matrix.trace.core.AppMethodBeat

object ServiceLocator {

    private val provider: ServiceProvider

    init {
        AppMethodBeat.i(60547)
        provider = NetworkServiceLocator()
        AppMethodBeat.o(60547)
    }

    fun <T> getService(serviceClass: Class<T>): T {
        AppMethodBeat.i(60546)
        val service = provider.getService(serviceClass)
        AppMethodBeat.o(60546)
        return service
    }
}
