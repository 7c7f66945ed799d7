/*
 * Hands out Retrofit service implementations, all built from one shared Retrofit instance that is
 * created lazily on the first createService call.
 */
package com.cytavel.android.bos.bicycle.network

import com.cytavel.android.bos.bicycle.application.BicycleApp
import com.cytavel.networking.http.core.NetworkFacade
import com.cytavel.networking.http.core.UrlProvider
import retrofit2.Retrofit

object ApiServiceProvider {

    /**
     * Kotlin's lazy uses synchronized mode by default, so the instance is built at most once, even
     * across threads.
     */
    private val retrofit: Retrofit by lazy(RetrofitInitializer)

    private object RetrofitInitializer : () -> Retrofit {
        override fun invoke(): Retrofit {
            return createRetrofit()
        }

        fun createRetrofit(): Retrofit {
            return NetworkFacade.createRetrofit(object : UrlProvider() {
                // Reads the API URL from the app component's environment each time this is called,
                // rather than keeping a copy.
                override fun getUrl(): String {
                    var component = BicycleApp.component()
                    var appEnvironment = component.appEnvironment
                    return appEnvironment.apiUrl
                }

                override fun retry() {

                }
            })
        }

    }

    fun <T> createService(serviceClass: Class<T>): T {
        return retrofit.create<T>(serviceClass)
    }

}
