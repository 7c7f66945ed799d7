/*
 * A process-wide singleton that callers pass a service class to, forwarding each request to one
 * fixed ServiceLocatorImpl. Changing the provider field therefore changes where every caller's
 * services come from.
 */
package com.cytavel.bos.joint.service2

import com.cytavel.bos.joint.service.api.ServiceProvider
import com.cytavel.bos.joint.service.impl.ServiceLocatorImpl
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 用于提供服务
 */
object ServiceLocator {

    // service 提供器
    private val provider: ServiceProvider = ServiceLocatorImpl()

    fun <T : Any> getService(serviceClass: Class<T>): T {
        AppMethodBeat.i(80672);
        val service = provider.getService(serviceClass)
        AppMethodBeat.o(80672);
        return service
    }

}
