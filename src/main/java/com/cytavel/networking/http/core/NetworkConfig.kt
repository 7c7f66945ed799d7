/*
 * Holds the settings NetworkManager.init reads to build the shared OkHttp client, and the values
 * interceptors read per request.
 */
package com.cytavel.networking.http.core

import okhttp3.OkHttpClient

class NetworkConfig {

    var appId: String = ""

    /**
     * Must not be empty when dynamicCrypto is true, or building CryptoInterceptor throws.
     */
    var secretUrl: String = ""
        private set

    var systemCode: String = "62"

    var encryptionEnabled: Boolean = true

    var releaseMode: Boolean = true

    var dynamicCrypto: Boolean = false
        private set

    var token: String? = null

    var authInfoProvider: AuthInfoProvider = EmptyAuthInfoProvider()

    var errorReporter: IllegalUrlReporter? = null
        private set

    var cacheEnabled: Boolean = true
        private set

    /**
     * Returns empty strings, never null, for each value.
     */
    class EmptyAuthInfoProvider : AuthInfoProvider {
        override val accessToken: String?
            get() = ""

        override val userId: String?
            get() = ""

        override val deviceId: String?
            get() = ""

    }

    var callListener: HttpEventListener? = null
        private set


    var okHttpClient: OkHttpClient? = null
        private set

}
