/*
 * Adds a token header to every outgoing request, taking the access token from NetworkFacade.config
 * (an empty string when it is null). It then proceeds and stores the response in
 * NetworkManager.currentResponse, where JsonConverterFactory's response converter reads it.
 */
package com.cytavel.networking.http.core.interceptor

import com.cytavel.networking.http.core.NetworkFacade
import com.cytavel.networking.http.core.NetworkManager
import com.tencent.matrix.trace.core.AppMethodBeat
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor : Interceptor {

    private fun buildTokenHeaders(): Map<String, String> {
        AppMethodBeat.i(81133)
        val result = hashMapOf<String, String>()
        val accessToken = NetworkFacade.config.authInfoProvider.accessToken
        // A null token becomes an empty string, so the map always holds one entry and the header
        // is always added.
        result["token"] = accessToken ?: ""
        AppMethodBeat.o(81133)
        return result
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        AppMethodBeat.i(81132)
        val request: Request = chain.request()
        val builder = request.newBuilder()
        val headers: Headers.Builder = request.headers().newBuilder()
        var hasHeader = false //是否需要添加headers
        val tokenHeaders = buildTokenHeaders()
        if (!tokenHeaders.isEmpty()) {
            hasHeader = true
            for ((key, value) in tokenHeaders) {
                // add appends rather than replaces, so a request that already has a token header
                // ends up sending two values.
                headers.add(key, value)
            }
        }
        if (hasHeader) {
            builder.headers(headers.build())
        }
        // kept for the response converter, as the gateway client's interceptor keeps its own
        val response: Response = chain.proceed(builder.build()).also { NetworkManager.currentResponse.set(it) }
        AppMethodBeat.o(81132)
        return response
    }
}
