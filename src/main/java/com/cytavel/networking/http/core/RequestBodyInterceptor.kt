/*
 * Copies the JSON string from a RequestBodyProxy body into the request's String tag before
 * continuing the chain, so later code can read it with tag(String::class.java).
 */
package com.cytavel.networking.http.core

import com.tencent.matrix.trace.core.AppMethodBeat
import okhttp3.Interceptor
import okhttp3.Response

class RequestBodyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        AppMethodBeat.i(60636)
        val request = chain.request()
        // Every request reaching this interceptor must carry a RequestBodyProxy; any other body,
        // or no body, makes this cast throw.
        val wrapped = request.body() as RequestBodyProxy
        val wrappedRequest = request.newBuilder().tag(String::class.java, wrapped.value).build()
        val response = chain.proceed(wrappedRequest)
        AppMethodBeat.o(60636)
        return response
    }
}
