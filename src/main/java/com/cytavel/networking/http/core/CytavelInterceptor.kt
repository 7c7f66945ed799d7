/*
 * Turns every outgoing call into a POST of its RequestBodyProxy to the address its UrlProvider
 * gives. It tags the request and the response with inner_action and inner_start_time headers, and
 * stores the buffered JSON response in NetworkManager.currentResponse for the converter. A
 * retryable call whose group is null or empty gets a local "login expired" response instead of
 * reaching the network. Failures are logged, reported to the provider's onUrlFailed and to every
 * call listener, then rethrown as IOException.
 */
package com.cytavel.networking.http.core

import com.cytavel.android.component.logger.core.LogDispatcher
import com.cytavel.networking.json.JsonConverterProvider
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class CytavelInterceptor(private val debug: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val logStringBuilder = StringBuilder("new Network http")
        val time = System.currentTimeMillis()
        val request = chain.request()
            .let {
                // Every request body must be a RequestBodyProxy. Any other body throws
                // ClassCastException here. A request without a body (a GET) is posted the same
                // way: an empty JSON object, on the default provider's address.
                it.body() as RequestBodyProxy? ?: RequestBodyProxy(NetworkManager.DefaultProvider(), null, null, null, null, "{}", it.url().encodedPath(), false)
            }.let {
                val newBuilder =
                    it to chain.request().newBuilder()
                // extraInfo and the start time in milliseconds travel as headers so later code can
                // tie the response to its action and timing.
                newBuilder.second.addHeader("inner_action", "${newBuilder.first.extraInfo}")
                    .addHeader("inner_start_time", "$time")
                newBuilder
            }.let {
                if (it.first.retryable && (it.first.group == null || it.first.group!!.isEmpty())) {
                    LogDispatcher.logInfo(
                        "NetClient", logStringBuilder.append("action -> ${it.first.extraInfo} response -> 本地判断token无效或null token -> ${it.first.group}")
                            .toString()
                    )
                    // The synthetic reply is built from the original request, has code 200, and
                    // carries inner_call=true plus a JSON HiResponse with code -10003, so callers
                    // parse it like a server answer.
                    return Response.Builder()
                        .protocol(Protocol.HTTP_1_1)
                        .addHeader("inner_action", "${it.first.extraInfo}")
                        .addHeader("inner_start_time", "$time")
                        .addHeader("inner_call", "true")
                        .body(
                            ResponseBody.create(
                                jsonType,
                                JsonConverterProvider.getConverter().toJson(HiResponse(-10003, "登录失效", null))
                            )
                        )
                        .request(chain.request())
                        .message("登录失效")
                        .code(200)
                        .build()
                        .also { response -> NetworkManager.currentResponse.set(response) }
                }
                // The systemCode header is sent only for bodies that have a fallback.
                if (it.first.fallback != null) {
                    it.second.addHeader("systemCode", NetworkManager.config.systemCode)
                }
                // post() forces POST with the proxy as the body, whatever the original method was.
                it.second.post(it.first)
                it
            }.let {
                // 原请求为占位地址时替换为UrlProvider提供的url; a path under the placeholder (a GET's) stays under it
                val placeholderPath = chain.request().url().toString().removePrefix("http://base/")
                if (chain.request().url().toString().isEmpty() or chain.request().url().toString().startsWith("http://base/")) {
                    try {
                        it.second.url(it.first.urlProvider.getUrl() + if (placeholderPath.isEmpty()) "" else "/$placeholderPath")
                    } catch (e: Throwable) {
                        NetworkManager.config.errorReporter?.report(
                            IllegalUrlReporter.eventName,
                            "CytavelInterceptor, networkprovider url is illegal: " + it.first.urlProvider.getUrl()
                        )
                        // A malformed provider URL makes url() throw; it is reported, then wrapped
                        // so OkHttp sees an IOException.
                        throw IOException(e)
                    }
                }
                it.second.build()
            }

        return try {
            logStringBuilder.append(
                "url -> ${request.url()} request -> ${(request.body() as RequestBodyProxy).value} \r\n"
            )
            val proceed = chain.proceed(request).newBuilder()
                .also {
                    it.addHeader("inner_action", "${(request.body() as RequestBodyProxy).extraInfo}")
                    it.addHeader("inner_start_time", "$time")
                }
                .build()
            // string() reads and closes the body, so the response is rebuilt below with a new JSON
            // body of the same text; a missing body becomes an empty string.
            val responseString = proceed
                .body()
                ?.string()
            logStringBuilder.append("response code -> ${proceed.code()} response -> $responseString")

            proceed.newBuilder()
                .body(
                    ResponseBody.create(jsonType, responseString ?: "")
                )
                .build()
                .also { NetworkManager.currentResponse.set(it) }
        } catch (e: Throwable) {
            // This catch covers only the network call and the body read; the early local response
            // above never gets here.
            logStringBuilder.append("response -> exception $e, cause -> ${e.cause} , message -> ${e.message}")
            request.body().let {
                it as RequestBodyProxy
            }.let {
                // The provider is told which URL failed; listeners then get a null response, the
                // elapsed milliseconds and the error.
                it.urlProvider.onUrlFailed(request.url().toString())
                return@let it
            }.let {
                NetworkManager.getCallListeners().forEach { callListener ->
                    callListener?.onException(
                        request,
                        null,
                        it.urlProvider.getUrl(),
                        it.extraInfo,
                        System.currentTimeMillis() - time,
                        e
                    )
                }
            }

            if (e is IOException) {
                throw e
            } else {
                throw IOException(e)
            }
        } finally {
            // Runs on success and failure alike, emitting the whole request and response trace as
            // one debug entry.
            LogDispatcher.logDebug("NetClient,CytavelInterceptor", logStringBuilder.toString())
        }
    }
}
