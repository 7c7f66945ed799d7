/*
 * Serves and stores responses in OkHttp's disk cache for requests tagged with a Cache object,
 * keeping stored bodies encrypted and handing callers plain text. intercept passes untagged
 * requests straight on. For tagged ones it builds a cache-key request, rebuilt as a GET through
 * CacheUrlTransformers when the method would invalidate the cache, and asks CacheStrategy whether
 * to use the stored entry, the network, or both. It then serves a decrypted hit, merges a 304 into
 * the cached entry, or writes a fresh body, and only bodies whose JSON has code 0 are written. The
 * InternalCache is pulled from okhttp3.Cache once in the constructor; if that fails it stays null
 * and nothing is read, written or removed.
 */
package com.cytavel.networking.http.core.cache

import com.cytavel.android.component.logger.core.LogDispatcher
import com.cytavel.library.encrypt.RequestEncryptor
import com.cytavel.networking.crypto.utils.CryptoInterceptor
import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.Internal
import okhttp3.internal.Util
import okhttp3.internal.cache.CacheRequest
import okhttp3.internal.cache.CacheStrategy
import okhttp3.internal.cache.InternalCache
import okhttp3.internal.http.HttpHeaders
import okhttp3.internal.http.HttpMethod
import okhttp3.internal.http.RealResponseBody
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.Okio
import okio.Source
import okio.Timeout
import org.json.JSONObject

/**
 * 基于 [Cache] 注解的缓存拦截器，缓存内容经加密后写入。
 */
class CacheInterceptor(okCache: okhttp3.Cache, private val crypto: RequestEncryptor) : Interceptor {

    // Internal accessor over OkHttp's cache.
    private var internalCache: InternalCache? = null

    /**
     * Runs once per instance, and every later cache access goes through internalCache with ?., so
     * a null result here turns all reads, writes and removals into no-ops.
     */
    init {
        AppMethodBeat.i(60670)
        internalCache = extractInternalCache(okCache)
        AppMethodBeat.o(60670)
    }

    /**
     * Tees the network body into the cache entry while the caller reads it. Each chunk read is
     * copied to cacheSink, and end of stream commits the entry by closing the sink. A read error
     * or a close before the end aborts the entry, so the cache drops a partial body.
     */
    private class CacheWritingSource(private val source: BufferedSource,
                                     private val cacheRequest: CacheRequest,
                                     private val cacheSink: BufferedSink) : Source {

        /**
         * Guards the single commit or abort; once set, later end-of-stream reads, errors or closes
         * leave cacheRequest alone.
         */
        private var finished: Boolean = false

        override fun read(sink: Buffer, byteCount: Long): Long {
            AppMethodBeat.i(60658)
            val bytesRead: Long
            try {
                bytesRead = source.read(sink, byteCount)
            } catch (e: IOException) {
                // Abort only once, even if the caller keeps reading after a failure.
                if (!finished) {
                    finished = true
                    cacheRequest.abort() // Failed to write a complete cache response.
                }
                AppMethodBeat.o(60658)
                throw e
            }
            if (bytesRead == -1L) {
                //读到末尾了,可以进行资源关闭了
                if (!finished) {
                    finished = true
                    cacheSink.close() // The cache response is complete!
                }
                AppMethodBeat.o(60658)
                return -1
            }

            // source.read appended bytesRead bytes at the end of sink, so the copy starts at
            // sink.size() - bytesRead; e.g. a sink holding 10 bytes after reading 4 copies offsets
            // 6 to 9.
            sink.copyTo(cacheSink.buffer(), sink.size() - bytesRead, bytesRead)
            // Pushes full segments on to the cache file now, so the buffer does not grow to hold
            // the whole body.
            cacheSink.emitCompleteSegments()
            AppMethodBeat.o(60658)
            return bytesRead

        }

        override fun timeout(): Timeout {
            AppMethodBeat.i(60659)
            val timeout = source.timeout()
            AppMethodBeat.o(60659)
            return timeout
        }

        override fun close() {
            AppMethodBeat.i(60660)
            // On an early close, discard tries to read the rest within 100 ms; reaching the end
            // goes through read, which sets finished and commits, so abort runs only when draining
            // fails or times out.
            if (!finished && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
                finished = true
                cacheRequest.abort()
            }
            source.close()
            AppMethodBeat.o(60660)
        }

    }

    /**
     * Combines cached headers with network headers.
     */
    private fun mergeHeaders(cacheHeaders: Headers, networkHeaders: Headers): Headers {
        // Used only for 304 revalidation, where cacheHeaders describe the stored body and
        // networkHeaders the fresh validation.
        AppMethodBeat.i(60664)
        val result = Headers.Builder()
        var i = 0
        val size = cacheHeaders.size()
        while (i < size) {
            val fieldName = cacheHeaders.name(i)// HeaderName
            val value = cacheHeaders.value(i) //HeaderValue
            // Cached 1xx Warning values concern staleness and revalidation, which this 304 has
            // just settled, so they are dropped.
            if ("Warning".equals(fieldName, ignoreCase = true) && value.startsWith("1")) {
                i++
                continue
            } // Drop 100-level freshness warnings.
            // A cached header is kept if it is hop-by-hop, is a content header (the cached body
            // still defines length, encoding and type), or is absent from the 304; otherwise the
            // network value added below replaces it.
            if (!isEndToEndHeader(fieldName) || isContentHeader(fieldName) || networkHeaders.get(fieldName) == null) {
                Internal.instance.addLenient(result, fieldName, value)
            }
            i++
        }

        i = 0
        val size1 = networkHeaders.size()
        while (i < size1) {
            val fieldName = networkHeaders.name(i)
            // Network end-to-end headers are added, except content headers, which would describe
            // the empty 304 body.
            if (!isContentHeader(fieldName) && isEndToEndHeader(fieldName)) {
                Internal.instance.addLenient(result, fieldName, networkHeaders.value(i))
            }
            i++
        }
        val headers = result.build()
        AppMethodBeat.o(60664)
        return headers
    }

    /**
     * Builds the cache-key request: a bodiless GET whose URL comes from the custom transformer if
     * one is set, else from the default one, which folds body fields into the URL so different
     * bodies sent to one endpoint get different entries. Headers of the original request are not
     * carried over.
     */
    private fun transformRequest(request: Request): Request {
        AppMethodBeat.i(60669)
        val builder = Request.Builder()
        val transformer = CacheUrlTransformers.accessor.getCustomTransformer()
                ?: CacheUrlTransformers.accessor.getDefaultTransformer()
        val newRequest = builder.url(transformer.transform(request)).get().build()
        AppMethodBeat.o(60669)
        return newRequest
    }

    /**
     * Returns a copy of `response` without its body. If the `response` value is null or has
     * no body it is returned unchanged.
     */
    private fun stripBody(response: Response?): Response? {
        AppMethodBeat.i(60662)
        // Used for the cacheResponse and networkResponse links, which OkHttp's Response.Builder
        // rejects when they carry a body.
        val newResponse = if (response != null && response.body() != null)
            response.newBuilder().body(null as ResponseBody?).networkResponse(null as Response?).build()
        else
            response
        AppMethodBeat.o(60662)
        return newResponse
    }

    /**
     * Wraps the body so that reading it also streams it into the cache entry, then reads it fully
     * here with string(), which commits the entry through CacheWritingSource's end-of-stream
     * branch. The returned body is already consumed, so intercept replaces it before returning.
     */
    private fun writeCacheBody(cacheRequest: CacheRequest?, response: Response): Response {
        AppMethodBeat.i(60663)
        // If we're not caching this exchange then we're done.
        if (cacheRequest == null) {
            AppMethodBeat.o(60663)
            return response
        }

        // Prepare the body to be written.
        val cacheBodyUnbuffered = cacheRequest.body()
        // A null sink means the cache declined to store the body, and the response is returned as
        // it is.
        if (cacheBodyUnbuffered != null) {
            val responseBody = response.body()!!
            val source = responseBody.source()
            val sink = Okio.buffer(cacheBodyUnbuffered)

            val cacheWritingSource = CacheWritingSource(source, cacheRequest, sink)
            val contentType = response.header("Content-Type")
            val contentLength = if (response.body() == null) 0L else response.body()!!.contentLength()
            val cacheResponseBody = RealResponseBody(contentType,
                    contentLength, Okio.buffer(cacheWritingSource))
            val builder = response.newBuilder().body(cacheResponseBody).build()
            // Read the whole body so that it gets written to the cache.
            builder.body()?.string()
            AppMethodBeat.o(60663)
            return builder
        }

        AppMethodBeat.o(60663)
        return response
    }

    /**
     * Reads okhttp3.Cache's private internalCache field by reflection; if the field is missing or
     * is not an InternalCache, null is returned, and for exceptions the stack trace is printed
     * first.
     */
    private fun extractInternalCache(cache: okhttp3.Cache): InternalCache? {
        AppMethodBeat.i(60667)
        try {
            val field = cache.javaClass.getDeclaredField("internalCache")
            field.isAccessible = true
            val internalCache: Any? = field.get(cache)
            if (internalCache is InternalCache) {
                AppMethodBeat.o(60667)
                return internalCache
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AppMethodBeat.o(60667)
        return null
    }

    /**
     * Returns true if `fieldName` is an end-to-end HTTP header.
     */
    private fun isEndToEndHeader(fieldName: String): Boolean {
        AppMethodBeat.i(60665)
        // The eight names below apply to a single connection only; every other name counts as
        // end-to-end.
        val result = !"Connection".equals(fieldName, ignoreCase = true)
                && !"Keep-Alive".equals(fieldName, ignoreCase = true)
                && !"Proxy-Authenticate".equals(fieldName, ignoreCase = true)
                && !"Proxy-Authorization".equals(fieldName, ignoreCase = true)
                && !"TE".equals(fieldName, ignoreCase = true)
                && !"Trailers".equals(fieldName, ignoreCase = true)
                && !"Transfer-Encoding".equals(fieldName, ignoreCase = true)
                && !"Upgrade".equals(fieldName, ignoreCase = true)
        AppMethodBeat.o(60665)
        return result

    }

    /**
     * Returns true if `fieldName` is a content header.
     */
    private fun isContentHeader(fieldName: String): Boolean {
        AppMethodBeat.i(60666)
        // Comparison ignores case, so content-type and CONTENT-TYPE match as well.
        val result = ("Content-Length".equals(fieldName, ignoreCase = true)
                || "Content-Encoding".equals(fieldName, ignoreCase = true)
                || "Content-Type".equals(fieldName, ignoreCase = true))
        AppMethodBeat.o(60666)
        return result

    }

    /**
     * Returns a decrypted cache hit, a 304-merged cached response, or the network response. In the
     * last case a body whose JSON code is 0 is stored encrypted while the caller gets the plain
     * text.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        AppMethodBeat.i(60661)
        // Timing text is logged only on the cache-hit return and at the final return; the other
        // exits log nothing.
        val sb = StringBuilder(" Network cache http").append("\n")
        val startTime = System.currentTimeMillis()
        val request = chain.request()

        // The Cache tag supplies maxCacheTime, unit and mustInvalidate; without it this
        // interceptor does nothing.
        val cache = request.tag(Cache::class.java)
        cache ?: run {
            val networkResponse = chain.proceed(request)
            AppMethodBeat.o(60661)
            return networkResponse
        }

        // The cache is keyed by this request; the network call uses the original one.
        var cacheKeyRequest = request
        // invalidatesCache is true for POST, PUT, PATCH, DELETE and MOVE. Such requests are keyed
        // by the transformed GET, while a GET keeps its own URL as the key.
        if (HttpMethod.invalidatesCache(request.method())) {
            cacheKeyRequest = transformRequest(request)
        }

        val cacheCandidate = internalCache?.get(cacheKeyRequest)

        val now = System.currentTimeMillis()
        // networkRequest null means the cache alone answers, cacheResponse null means the
        // candidate cannot be used, and both set means the entry needs revalidating.
        val strategy = CacheStrategy.Factory(now, cacheKeyRequest, cacheCandidate).get()
        val networkRequest = strategy.networkRequest
        var cacheResponse = strategy.cacheResponse

        // Counts this lookup in the cache's request, network and hit statistics.
        internalCache?.trackResponse(strategy)

        if (cacheCandidate != null && cacheResponse == null) {
            Util.closeQuietly(cacheCandidate.body()) // The cache candidate wasn't applicable. Close it.
        }

        // No network request needed: serve the decrypted cached response.
        if (networkRequest == null) {
            // Stored bodies are encrypted, so the whole body is read and replaced with its
            // decrypted text. If cacheResponse is also null, nothing is served here and control
            // goes on to the network call.
            val content2 = cacheResponse?.body()?.string() ?: ""
            val builder = cacheResponse?.newBuilder()
            if (builder != null) {
                builder.body(ResponseBody.create(CryptoInterceptor.mediaType, crypto.decrypt(content2)))
                // Lets callers tell that the response came from the cache.
                builder.addHeader("cacheResponse", "true")
                cacheResponse = builder.build()
            }
            cacheResponse?.let {
                sb.append("attach cache use time:" + (System.currentTimeMillis() - startTime))

                // With mustInvalidate set, the hit is not returned: the request still goes to the
                // network, and cacheResponse, now holding the decrypted body, takes part in the
                // steps below.
                if (!cache.mustInvalidate()) {
                    LogDispatcher.logInfo("NetClient", sb.toString())
                    AppMethodBeat.o(60661)
                    return it
                }
            }
        }

        var networkResponse: Response? = null
        try {
            networkResponse = chain.proceed(request)
            // A successful response without max-age is made cacheable for the configured time.
            if (networkResponse.isSuccessful && networkResponse.cacheControl().maxAgeSeconds() == -1) {
                networkResponse = networkResponse.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .request(cacheKeyRequest)
                        .header("Cache-Control", "public,max-age=${cache.unit().toSeconds(cache.maxCacheTime())}")
                        .build()
            }
        } catch (e: Throwable) {
            // Don't leak the cache body if the network call failed.
            if (networkResponse == null && cacheCandidate != null) {
                Util.closeQuietly(cacheCandidate.body())
            }
            AppMethodBeat.o(60661)
            throw e
        }
        if (networkResponse == null && cacheCandidate != null) {
            Util.closeQuietly(cacheCandidate.body())
        }

        var response: Response

        if (cacheResponse != null) {
            // A 304 confirms the cached entry: its body is kept, its headers are merged, and the
            // timestamps come from this network exchange.
            if (networkResponse != null && networkResponse.code() == HttpURLConnection.HTTP_NOT_MODIFIED) {
                response = cacheResponse.newBuilder()
                        .headers(mergeHeaders(cacheResponse.headers(),
                                networkResponse.headers()))
                        .sentRequestAtMillis(networkResponse.sentRequestAtMillis())
                        .receivedResponseAtMillis(networkResponse.receivedResponseAtMillis())
                        .cacheResponse(stripBody(cacheResponse))
                        .networkResponse(stripBody(networkResponse))
                        .build()

                networkResponse.body()?.close()

                // Update the cache after combining headers.
                internalCache?.trackConditionalCacheHit()
                // update rewrites the stored headers only; the body on disk stays as it was.
                internalCache?.update(cacheResponse, response)
                AppMethodBeat.o(60661)
                return response
            } else {
                // Any non-304 network answer supersedes the cached one, so the cached body is
                // released.
                Util.closeQuietly(cacheResponse.body())
            }
        }
        if (networkResponse == null) {
            val unsatisfiableResponse = Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(504)
                    .message("Unsatisfiable Request (only-if-cached)")
                    .body(Util.EMPTY_RESPONSE)
                    .sentRequestAtMillis(-1L)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build()
            AppMethodBeat.o(60661)
            return unsatisfiableResponse
        }

        // The nested links lose their bodies, and the key request is attached so the later put and
        // isCacheable work on the key URL.
        response = networkResponse.newBuilder()
                .request(cacheKeyRequest)
                .apply {
                    cacheResponse?.let { cacheResponse(stripBody(cacheResponse)) }
                }
                .networkResponse(stripBody(networkResponse))
                .build()

        if (internalCache != null) {
            // hasBody is false for HEAD, 204 and 304 responses; isCacheable checks the status code
            // and no-store directives.
            if (HttpHeaders.hasBody(response) && CacheStrategy.isCacheable(response, cacheKeyRequest)) {
                // Offer this request to the cache.
                val cacheRequest = internalCache?.put(response)
                // This consumes the network body, so both paths below rebuild the body from
                // content.
                val content = response.body()?.string() ?: ""
                // Only a JSON body with code 0 is cached; a body that is not a JSON object fails
                // parsing and counts as a failure.
                if (isSuccessResponse(content)) {
                    // 加密，然后设置回去
                    val encryContent = response.newBuilder().body(ResponseBody.create(CryptoInterceptor.mediaType, crypto.encrypt(content))).build()
                    // Writes the encrypted text to disk. The body it returns is already spent, so
                    // it is swapped for the plain content below.
                    val cacheWritingResponse = writeCacheBody(cacheRequest, encryContent)

                    // 返回未加密的内容
                    val decryptedResponse = cacheWritingResponse.newBuilder()
                            .body(ResponseBody.create(CryptoInterceptor.mediaType, content)).build()
                    AppMethodBeat.o(60661)
                    return decryptedResponse
                } else {
                    //remove cache
                    cacheRequest?.abort()
                    // Also drops any older entry under the key, so a failed answer does not leave
                    // an earlier success being served.
                    internalCache?.remove(cacheKeyRequest)
                    // string() consumed the original body, so it is rebuilt from content with its
                    // original media type.
                    response = response.newBuilder()
                            .body(ResponseBody.create(response.body()?.contentType(), content)).build()
                }
            }

            if (networkRequest != null && HttpMethod.invalidatesCache(networkRequest.method())) {
                try {
                    internalCache?.remove(networkRequest)
                } catch (e: IOException) {
                    // The cache cannot be written.
                }
            }
        }
        sb.append("attach net work use time:" + (System.currentTimeMillis() - startTime))
        LogDispatcher.logInfo("NetClient", sb.toString())
        AppMethodBeat.o(60661)
        return response
    }

    /**
     * optInt gives 0 when code is missing, so a JSON object without code counts as success; a JSON
     * array, plain text or empty string throws and gives false.
     */
    private fun isSuccessResponse(body: String): Boolean {
        AppMethodBeat.i(60668)
        return try {
            val code = JSONObject(body).optInt("code")
            AppMethodBeat.o(60668)
            code == 0
        } catch (e: Exception) {
            e.printStackTrace()
            AppMethodBeat.o(60668)
            false
        }
    }
}
