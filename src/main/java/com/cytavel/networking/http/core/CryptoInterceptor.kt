/*
 * Picks the encryption interceptor for each request. When the config's encryptionEnabled is off,
 * the request passes through untouched. Otherwise it goes to the dynamic-key interceptor or the
 * static one, as chosen at construction. The static interceptor is always built; the dynamic one
 * is built only when dynamicEnabled is true.
 */
package com.cytavel.networking.http.core

import android.content.Context
import android.text.TextUtils
import com.cytavel.library.encrypt.RequestEncryptor
import com.cytavel.networking.crypto.EncryptInterceptor
import com.cytavel.networking.crypto.StaticCryptoInterceptor
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * CryptoInterceptor内代理不同加密方案的拦截器
 */
class CryptoInterceptor(context:Context, secretUrl: String, crypto : RequestEncryptor, dynamicEnabled : Boolean) : Interceptor {
    private val staticCrypto: StaticCryptoInterceptor
    private lateinit var dynamicCryptoInterceptor: EncryptInterceptor
    private val dynamicEnabled: Boolean

    init {
        staticCrypto = StaticCryptoInterceptor(crypto)
        // Dynamic keys need a secretUrl, so an empty one fails construction instead of failing
        // later on a request.
        if (dynamicEnabled && TextUtils.isEmpty(secretUrl)) {
            throw IllegalArgumentException("动态密钥加密方案必须在Config类里传入有效的secretUrl")
        }
        this.dynamicEnabled = dynamicEnabled
        if (dynamicEnabled) {
            dynamicCryptoInterceptor = EncryptInterceptor(context, secretUrl, crypto, dynamicEnabled)
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on every call, so turning encryptionEnabled off on the shared config takes effect
        // without rebuilding the client.
        if (!NetworkManager.config.encryptionEnabled) {
            return chain.proceed(chain.request())
        } else {
            return if (dynamicEnabled)
                dynamicCryptoInterceptor.intercept(chain)
            else
                staticCrypto.intercept(chain)
        }
    }
}
