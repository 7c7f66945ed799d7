/*
 * Exposes static entry points for building Retrofit services and starts the networking stack. init
 * must run first, since it fills the lateinit config and envTag and initialises NetworkManager and
 * RetrofitManager, whose clients every create method uses.
 */
package com.cytavel.networking.http.core

import android.annotation.SuppressLint
import android.content.Context
import com.cytavel.networking.http.core.client.RetrofitManager
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@SuppressLint("StaticFieldLeak")
object NetworkFacade {

    lateinit var config: NetworkConfig

    lateinit var envTag: String

    @JvmStatic
    fun <T> createService(service: Class<T>): T {
        // A null provider makes NetworkManager fall back to DefaultProvider, whose URL is
        // config.appId.
        return NetworkManager.createRetrofit(null).create(service)
    }

    @JvmStatic
    fun createRetrofit(provider: UrlProvider): Retrofit {
        return NetworkManager.createRetrofit(provider)
    }

    @JvmStatic
    fun <T> createLegacyService(service: Class<T>): T {
        return RetrofitManager.createBosRetrofit(null).create(service)
    }

    @JvmStatic
    fun <T> createApiService(service: Class<T>): T {
        return RetrofitManager.createSupplyChainRetrofit(null).create(service)
    }

    fun init(context: Context, config: NetworkConfig, envTag: String) {
        this.config = config
        this.envTag = envTag
        NetworkManager.init(context, config)
        RetrofitManager.init(context, config)
    }
}
