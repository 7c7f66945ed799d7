/*
 * A contract for getting an instance of a requested service class, which ServiceLocatorImpl
 * implements through NetworkFacade.
 */
package com.cytavel.bos.joint.service.api

interface ServiceProvider{

    fun <T : Any> getService(cls: Class<T>): T

}
