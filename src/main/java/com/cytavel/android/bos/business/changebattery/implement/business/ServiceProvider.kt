/*
 * Creates the Retrofit instance once and builds API service implementations from it, taking the
 * base URL from the configured server environment.
 */
package com.cytavel.android.bos.business.changebattery.implement.business

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig
import com.cytavel.networking.http.core.NetworkFacade
import com.cytavel.networking.http.core.UrlProvider

object ServiceProvider {

    /**
     * Lazy, so the first createService call builds it and every later call reuses it.
     */
    private val retrofit by lazy {

        val urlProvider = object : UrlProvider() {
            override fun getUrl(): String {
                return ChangeBatteryConfig.serverEnvironment.apiUrl
            }

            override fun retry() {
            }
        }
        NetworkFacade.createRetrofit(urlProvider)
    }
    /**
     * Pass a Retrofit service interface; the returned object performs its calls.
     */
    fun <T> createService(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }
}
