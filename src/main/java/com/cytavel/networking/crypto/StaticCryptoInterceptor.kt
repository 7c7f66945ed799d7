/*
 * Encrypts a request with the fixed RequestEncryptor and decrypts its reply. It signs and encrypts
 * the plaintext carried in the request's String tag, sends it as a JSON POST, and rebuilds the
 * response with a new body. Only successful bodies are decrypted.
 */
package com.cytavel.networking.crypto

import com.cytavel.library.encrypt.RequestEncryptor
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

class StaticCryptoInterceptor(private val crypto: RequestEncryptor) : Interceptor {

    companion object {
        private val mediaType: MediaType = MediaType.get("application/json; charset=UTF-8")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        // The plaintext comes from the request tag, not its body, so callers must tag every
        // request with a String.
        val body = originRequest.tag(String::class.java) as String

        try {
            val newBuilder = originRequest.newBuilder()
            // Each signed parameter becomes an added header, so existing headers with the same
            // name are kept alongside.
            crypto.buildSignedParams(body).forEach {
                newBuilder.addHeader(it.key, it.value)
            }

            // Always sends a POST whatever the original method was.
            val newRequest = newBuilder.post(RequestBody.create(mediaType, crypto.encrypt(body))).build()
            val response = chain.proceed(newRequest)
            // If the body is null, !! throws, and the catch below wraps that in IOException.
            var respBody = response.body()?.string()!!
            // 解密返回数据
            if (response.isSuccessful) respBody = crypto.decrypt(respBody)
            // A new body is needed because string() consumed the original. Error bodies pass
            // through undecrypted.
            return response.newBuilder().body(ResponseBody.create(mediaType, respBody)).build()
        } catch (e: Throwable) {
            if (e is IOException) throw e
            throw IOException(e)
        }
    }
}
