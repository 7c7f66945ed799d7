/*
 * Implements ServiceProvider by calling NetworkFacade.createService for the requested class on
 * every call. This class keeps no cache of the instances it returns.
 */
package com.cytavel.bos.joint.service.impl

import com.cytavel.bos.joint.service.api.ServiceProvider
import com.cytavel.networking.http.core.NetworkFacade
import com.tencent.matrix.trace.core.AppMethodBeat

class ServiceLocatorImpl : ServiceProvider {

    private val moduleId = "72"

    override fun <T : Any> getService(serviceClass: Class<T>): T {
        AppMethodBeat.i(80674);
        val service = NetworkFacade.createService(serviceClass)
        AppMethodBeat.o(80674);
        return service
    }

}
