/*
 * Contract for resolving a service instance from its class.
 */
package com.cytavel.android.bos.moped.service.api

interface ServiceProvider {
    fun <T> getService(serviceClass: Class<T>): T
}
