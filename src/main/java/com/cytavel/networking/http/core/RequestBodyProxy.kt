/*
 * Wraps a JSON string as an OkHttp request body and carries extra per-request values, such as a
 * UrlProvider, a fallback and a retryable flag, for other code to read. The real body is built
 * once from value with the JSON media type, and contentLength, contentType and writeTo all
 * delegate to it.
 */
package com.cytavel.networking.http.core

import com.tencent.matrix.trace.core.AppMethodBeat
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class RequestBodyProxy(
    val urlProvider: UrlProvider,
    val group: String?,
    private val label: String?,
    private val remark: String?,
    val fallback: String?,
    val value: String,
    val extraInfo: String?,
    val retryable: Boolean
) : RequestBody() {

    private var body : RequestBody

    init {
         AppMethodBeat.i(60640)
         body =  RequestBody.create(jsonType, value)
        AppMethodBeat.o(60640)
    }

    override fun contentLength(): Long {
        AppMethodBeat.i(60639)
        val length = body.contentLength()
        AppMethodBeat.o(60639)
        return length
    }

    override fun contentType(): MediaType? {
        AppMethodBeat.i(60637)
        val type = body.contentType()
        AppMethodBeat.o(60637)
        return type
    }

    override fun writeTo(sink: BufferedSink) {
        AppMethodBeat.i(60638)
        body.writeTo(sink)
        AppMethodBeat.o(60638)
    }
}
