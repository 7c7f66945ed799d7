/*
 * Holds the process-wide rule that turns a request into the URL used as its cache key.
 * CacheInterceptor reaches it through accessor, asking for the custom transformer first and
 * falling back to the single ParamsUrlTransformer created in init. ParamsUrlTransformer extends
 * the request URL with a path segment and query parameters taken from the JSON body of a
 * RequestBodyProxy, so requests to one endpoint with different bodies get different keys.
 */
package com.cytavel.networking.http.core.cache

import com.cytavel.networking.http.core.RequestBodyProxy
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.regex.Pattern
import okhttp3.HttpUrl
import okhttp3.Request
import org.json.JSONObject

object CacheUrlTransformers {
    /**
     * Public bridge to the private getters below; it only forwards their results.
     */
    class Accessor {
        fun getDefaultTransformer(): ParamsUrlTransformer {
            AppMethodBeat.i(60671)
            val transformer = CacheUrlTransformers.getDefaultTransformer()
            AppMethodBeat.o(60671)
            return transformer
        }

        fun getCustomTransformer(): UrlTransformer? {
            AppMethodBeat.i(60672)
            val transformer = CacheUrlTransformers.getCustomTransformer()
            AppMethodBeat.o(60672)
            return transformer
        }
    }

    interface UrlTransformer {
        fun transform(request: Request): HttpUrl
    }

    val accessor: Accessor
    private val defaultTransformer: ParamsUrlTransformer
    /**
     * Checked before defaultTransformer on every lookup.
     */
    private var customTransformer: UrlTransformer? = null

    private fun getDefaultTransformer(): ParamsUrlTransformer {
        return defaultTransformer
    }

    private fun getCustomTransformer(): UrlTransformer? {
        return customTransformer
    }

    /**
     * Runs once, on first use of the object, so every caller shares the same accessor and default
     * transformer.
     */
    init {
        AppMethodBeat.i(60675)
        accessor = Accessor()
        defaultTransformer = ParamsUrlTransformer()
        AppMethodBeat.o(60675)
    }

    class ParamsUrlTransformer : UrlTransformer {
        /**
         * Adds key parameters taken from the JSON in bodyProxy.value. Any failure, such as a
         * non-proxy body, invalid JSON or a bad regex, is printed, and parameters added before it
         * stay in place.
         */
        private fun appendParams(builder: HttpUrl.Builder, request: Request) {
            AppMethodBeat.i(60674)
            try {
                val body = request.body()
                val bodyProxy = body as RequestBodyProxy
                //获取请求上的 CacheKey 注解
                val cacheKey = request.tag(CacheKey::class.java)
                // ignore stops before any parameter is added, so the key is the URL plus the path
                // segment only.
                if (cacheKey != null && cacheKey.ignore()) {
                    AppMethodBeat.o(60674)
                    return
                }

                val jsonObject = JSONObject(bodyProxy.value)
                // optString returns an empty string for a missing field, so all four names are
                // added even when empty; e.g. a body holding only adCode 42 adds
                // adCode=42&version=&cityCode=&token=.
                var jsonString: String? = jsonObject.optString("adCode")
                if (jsonString != null) {
                    builder.addQueryParameter("adCode", jsonString)
                }
                jsonString = jsonObject.optString("version")
                if (jsonString != null) {
                    builder.addQueryParameter("version", jsonString)
                }
                jsonString = jsonObject.optString("cityCode")
                if (jsonString != null) {
                    builder.addQueryParameter("cityCode", jsonString)
                }
                jsonString = jsonObject.optString("token")
                if (jsonString != null) {
                    builder.addQueryParameter("token", jsonString)
                }
                if (cacheKey != null) {
                    // Extra fields named by CacheKey.keys are appended in the order given, with
                    // empty values for missing fields.
                    val keys = cacheKey.keys()
                    if (keys != null) {
                        for (key in keys) {
                            val value = jsonObject.optString(key)
                            if (value != null) {
                                builder.addQueryParameter(key, value)
                            }
                        }
                    }
                }
                if (cacheKey != null) {
                    val regexs = cacheKey.regexs()
                    if (regexs != null) {
                        // Each regex is searched inside every top-level key name, and each match
                        // becomes a parameter named by the matched text, whose value is the field
                        // of that exact name, or empty if there is none. E.g. regex city.* on key
                        // cityName adds cityName with its value, while regex id on key userId adds
                        // id with the value of field id.
                        for (regex in regexs) {
                            val pattern = Pattern.compile(regex)
                            val keys = jsonObject.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
                                // 基于 Pattern 和 Matcher 进行匹配
                                val matcher = pattern.matcher(key)
                                // 匹配正则表达式
                                while (matcher.find()) {
                                    val innerKey = matcher.group()
                                    val value = jsonObject.optString(innerKey)
                                    builder.addQueryParameter(innerKey, value)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppMethodBeat.o(60674)
        }

        override fun transform(request: Request): HttpUrl {
            AppMethodBeat.i(60673)
            val body = request.body()
            var result: HttpUrl
            // Requests whose body is not a RequestBodyProxy, including bodiless ones, keep their
            // own URL as the key.
            if (body is RequestBodyProxy) {
                val builder = request.url().newBuilder()
                // The string form of extraInfo becomes an extra path segment, which separates keys
                // that share a URL.
                builder.addPathSegment(body.extraInfo.toString() + "")
                appendParams(builder, request)
                result = builder.build()
            } else {
                result = request.url()
            }
            AppMethodBeat.o(60673)
            return result
        }
    }
}
