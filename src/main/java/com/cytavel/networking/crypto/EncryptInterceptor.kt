/*
 * Encrypts each OkHttp request with a secret obtained through CryptoInterceptor and decrypts
 * successful responses, switching to StaticCryptoInterceptor when told to. Two flags on
 * secretManager, fingerprintInvalid and useStaticCrypto, stay set for the life of this
 * interceptor. Once either is set by a caught exception or by a 611 or 612 status, later calls get
 * a locally built error response or go through static crypto without fetching a secret. The
 * fingerprint flag is checked first, so it wins over static mode. Non-IO failures raised inside
 * the try blocks are rethrown wrapped in IOException.
 */
package com.cytavel.networking.crypto

import android.app.Application
import android.content.Context
import com.cytavel.library.encrypt.RequestEncryptor
import com.cytavel.networking.crypto.exception.InvalidFingerprintByServerException
import com.cytavel.networking.crypto.exception.InvalidFingerprintException
import com.cytavel.networking.crypto.exception.InvalidSecretException
import com.cytavel.networking.crypto.exception.UseStaticCryptoException
import com.cytavel.networking.crypto.utils.CryptoInterceptor
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class EncryptInterceptor(
    context: Context,
    url: String,
    crypto: RequestEncryptor,
    refreshSecret: Boolean
) : Interceptor {

    /**
     * The cast requires applicationContext to be an Application.
     */
    private val secretManager = CryptoInterceptor(context.applicationContext as Application, url, crypto)
    private val staticInterceptor = StaticCryptoInterceptor(crypto)

    init {
        if (refreshSecret) {
            // The refresh is started once, at construction, not per request.
            secretManager.refreshSecretAsync()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()

        // 指纹异常，直接响应一个业务错误，不请求网络
        if (secretManager.fingerprintInvalid) {
            // No network call is made; the response is built locally from the chain.
            return secretManager.buildInnerErrorResponse(
                chain, InvalidFingerprintException("网络异常，请退出重启app再试试")
            )
        }

        // 启用静态加解密
        if (secretManager.useStaticCrypto) {
            return staticInterceptor.intercept(chain)
        }

        val secret: String
        try {
            // 获取秘钥
            secret = secretManager.intercept(chain)
        } catch (e: InvalidFingerprintByServerException) {
            // Set before responding, so every later request stops at the fingerprint check above.
            secretManager.fingerprintInvalid = true
            return secretManager.buildInnerErrorResponse(
                chain, InvalidFingerprintException("网络异常，请退出重启app再试试")
            )
        } catch (e: UseStaticCryptoException) {
            secretManager.useStaticCrypto = true
            try {
                return staticInterceptor.intercept(chain)
            } catch (e1: Throwable) {
                throw IOException(e1)
            }
        } catch (e: InvalidFingerprintException) {
            // Unlike the server-reported fingerprint case, this only switches to static crypto and
            // retries the request.
            secretManager.useStaticCrypto = true
            try {
                return staticInterceptor.intercept(chain)
            } catch (e1: Throwable) {
                throw IOException(e1)
            }
        } catch (e: InvalidSecretException) {
            // A bad secret here is returned as a response rather than thrown.
            return secretManager.buildOuterErrorResponse(chain, e)
        } catch (e: Throwable) {
            // Interceptor.intercept declares only IOException, so any other throwable is wrapped.
            if (e is IOException) throw e
            throw IOException(e)
        }

        try {
            // 加密并请求
            val newRequest = secretManager.encryptRequest(originRequest, secret)
            val response = chain.proceed(newRequest)

            val respBody = response.body()
            if (response.isSuccessful) {
                // 解密响应
                return secretManager.decryptResponse(response, secret)
            }

            // 异常
            var data = respBody?.string()
            when (response.code()) {
                610 -> {
                    // 密钥错误并刷新密钥，重试一次
                    secretManager.clearSecret()
                    // Only one retry is made. If it also fails, the message becomes "610 - invalid
                    // secret key", still using the first response's code.
                    val secretRetry = secretManager.intercept(chain)
                    val responseRetry = chain.proceed(secretManager.encryptRequest(originRequest, secretRetry))
                    if (responseRetry.isSuccessful) return secretManager.decryptResponse(responseRetry, secretRetry)
                    responseRetry.body()?.close()
                    data = "invalid secret key"
                }
                611 -> {
                    // 指纹异常
                    secretManager.fingerprintInvalid = true
                    // The IOException is thrown below, and later calls stop at the fingerprint
                    // check.
                    data = "invalid device fingerprint"
                }

                612 -> {
                    // 启用默认静态加解密
                    secretManager.useStaticCrypto = true
                    // Resends the original unencrypted request through static crypto.
                    return staticInterceptor.intercept(chain)
                }
            }
            throw IOException("${response.code()} - $data")
        } catch (e: Throwable) {
            if (e is IOException) throw e
            throw IOException(e)
        }
    }
}
