/*
 * Resolves a service by passing its class to NetworkFacade.createService and returning the result
 * directly. It keeps no cache of its own.
 */
package com.cytavel.android.bos.moped.service.impl

import com.cytavel.android.bos.moped.service.api.ServiceProvider
import com.cytavel.networking.http.core.NetworkFacade
import com.tencent.matrix.trace.core.AppMethodBeat

class NetworkServiceLocator : ServiceProvider {
    private val version = "72"

    override fun <T> getService(serviceClass: Class<T>): T {
        AppMethodBeat.i(60548)
        val service = NetworkFacade.createService(serviceClass)
        AppMethodBeat.o(60548)
        return service
    }
}
