/*
 * Serves as a Retrofit converter factory that turns outgoing bodies into a JSON object and
 * incoming bodies into the declared response type. On the request side, a JSONObject, a String or
 * any other object (serialized by Jackson) becomes a JSONObject. Each standard field it lacks is
 * then filled from NetworkManager.config, the body class's ActionValue annotation or the app
 * version, and the result is wrapped in a RequestBodyProxy. On the response side, Jackson reads
 * the body text, the result is treated as a HiResponse, and every call listener hears its code and
 * msg. The response converter depends on NetworkManager.currentResponse, which AuthInterceptor
 * sets before the body is converted.
 */
package com.cytavel.networking.http.core.client

import com.cytavel.android.component.logger.core.LogDispatcher
import com.cytavel.networking.http.core.ActionValue
import com.cytavel.networking.http.core.AuthInfoProvider
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.NetworkManager
import com.cytavel.networking.http.core.RequestBodyProxy
import com.cytavel.networking.http.core.UrlProvider
import com.cytavel.networking.http.exception.DataErrorException
import org.codehaus.jackson.JsonParser
import org.codehaus.jackson.map.DeserializationConfig
import org.codehaus.jackson.map.ObjectMapper
import org.codehaus.jackson.map.annotate.JsonSerialize
import org.codehaus.jackson.type.TypeReference
import org.json.JSONObject
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.support.MustLogin
import java.io.IOException
import java.lang.reflect.Type

/**
 * 将请求转换为 JSON 请求体并补全基础参数，将响应解析为实体
 */
class JsonConverterFactory(
        private val provider: UrlProvider,
        private val authInfoProvider: AuthInfoProvider) : Converter.Factory() {

    /**
     * A new converter is built for each call site's declared type; the annotations are not
     * consulted.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> = ResponseConverter<Any>(type, provider)

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>,
                   methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody> {
        // Uses the value of the first MustLogin annotation on the method, or false when there is
        // none.
        val mustLogin = methodAnnotations.filterIsInstance<MustLogin>().firstOrNull()?.value ?: false
        return RequestConverter<Any>(provider, authInfoProvider, mustLogin)
    }

    /**
     * The declared type must deserialize to a HiResponse, because convert casts the parsed value
     * to one before it notifies listeners.
     */
    class ResponseConverter<T>(private val returnType: Type, private val provider: UrlProvider) : Converter<ResponseBody, T> {
        /**
         * Omits null fields, ignores unknown properties, reads an empty string as a null object
         * and accepts raw control characters inside strings.
         */
        private val mapper = ObjectMapper().apply {
            setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL)
            configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            configure(DeserializationConfig.Feature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true)
            configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true)
        }

        @Throws(IOException::class)
        override fun convert(body: ResponseBody): T {
            // Throws if nothing was stored for the current response; AuthInterceptor stores it as
            // each call proceeds.
            val response = NetworkManager.currentResponse.get()!!
            try {
                // Overriding getType hands Jackson the runtime Type, so it can build the concrete
                // class that the erased T cannot name.
                val data: T = mapper.readValue(body.string(), object : TypeReference<T>() {
                    override fun getType(): Type {
                        return returnType
                    }
                })
                val hiResponse = data as HiResponse<*>
                for (listener in NetworkManager.getCallListeners()) {
                    // Listeners get the provider's URL, the response code as text, the message and
                    // a fixed 0 in the last slot.
                    listener?.onResponse(response, provider.getUrl(), "", hiResponse.code.toString() + "", hiResponse.msg, 0)
                }
                return data
            } catch (e: IOException) {
                // Jackson's parse and mapping errors are IOExceptions, as are failures to read the
                // body, so each one reaches the listeners before it is rethrown.
                for (listener in NetworkManager.getCallListeners()) {
                    listener?.onException(response.request(), response, provider.getUrl(), "", 0, e)
                }
                LogDispatcher.logInfo("NetClient", "action ->  数据解析失败")
                throw DataErrorException(e.message)
            }

        }
    }

    /**
     * requireLogin comes from the MustLogin annotation and is only passed through to the
     * RequestBodyProxy.
     */
    class RequestConverter<T>(
            private val provider: UrlProvider,
            private val authInfoProvider: AuthInfoProvider,
            private val requireLogin: Boolean) : Converter<T, RequestBody> {

        /**
         * Leaves null properties out when a body object is serialized.
         */
        private val mapper = ObjectMapper().apply {
            setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL)
            configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }

        /**
         * Fills a field only when it is absent or an empty string, and fills action first. For
         * example, {"token":""} counts as missing and gets the current access token. These values
         * come from NetworkManager.config, not from this converter's authInfoProvider.
         */
        private fun injectBasicParams(requestJson: JSONObject, body: T) {
            LogDispatcher.logDebug("SignConverter,autoWireBasicParameter,before ", "requestJson == ${maskToken(requestJson)}")
            injectAction(requestJson, body)
            if (isMissing("systemCode", requestJson)) {
                val systemCode = NetworkManager.config.systemCode
                LogDispatcher.logDebug("SignConverter,autoWireBasicParameter,", "systemCode == $systemCode")
                requestJson.put("systemCode", systemCode)
            }
            if (isMissing("version", requestJson)) {
                val versionName = NetworkManager.getVersionName()
                LogDispatcher.logDebug("SignConverter,autoWireBasicParameter, ", "version == $versionName")
                requestJson.put("version", versionName)
            }

            if (isMissing("token", requestJson)) {
                val token = NetworkManager.config.authInfoProvider.accessToken
                // 不在日志中输出 token 明文
                LogDispatcher.logDebug("SignConverter,autoWireBasicParameter,", "token == " + " " + (if (token.isNullOrEmpty()) token else "***"))
                // On Android, JSONObject.put with a null value removes the key, so a null token
                // leaves no token key and convert falls back to authInfoProvider.accessToken.
                requestJson.put("token", token)
            }
            if (isMissing("clientId", requestJson)) {
                val clientId = NetworkManager.config.authInfoProvider.deviceId
                LogDispatcher.logDebug("SignConverter,autoWireBasicParameter,", "clientId == " + " " + clientId)
                requestJson.put("clientId", clientId)
            }
            if (isMissing("ticket", requestJson)) {
                val userId = NetworkManager.config.authInfoProvider.userId
                LogDispatcher.logDebug("SignConverter,autoWireBasicParameter ", "ticket == $userId")
                requestJson.put("ticket", userId)
            }
            if (isMissing("__sysTag", requestJson)) {
                val sysTag = NetworkManager.config.token
                LogDispatcher.logDebug("SignConverter,autoWireBasicParameter, ", "__sysTag == $sysTag")
                requestJson.put("__sysTag", sysTag)
            }
            LogDispatcher.logDebug("NetClient,SignConverter,autoWireBasicParameter,after ", "requestJson == ${maskToken(requestJson)}")
        }

        // copy of the request for logging, with a non-empty token hidden
        private fun maskToken(requestJson: JSONObject): JSONObject {
            // Round-trips through a string so masking never changes the JSON that is sent.
            val copy = JSONObject(requestJson.toString())
            if (copy.optString("token").isNotEmpty()) copy.put("token", "***")
            return copy
        }

        private fun isMissing(parameterKey: String, requestJson: JSONObject): Boolean {
            val missed = !requestJson.has(parameterKey) || requestJson.optString(parameterKey).isEmpty()
            if (!missed) {
                LogDispatcher.logDebug("SignConverter,checkJsonParameter ", "parameterKey is $parameterKey,value is ${if (parameterKey == "token") "***" else requestJson.optString(parameterKey)}")
            }
            return missed
        }

        private fun injectAction(requestJson: JSONObject, body: T) {
            if (isMissing("action", requestJson)) {
                // Read from the body's runtime class. A JSONObject or String body carries no such
                // annotation, so action stays unset unless the JSON already has it.
                val action = (body as Any).javaClass.getAnnotation(ActionValue::class.java)?.value
                LogDispatcher.logDebug("SignConverter,autoWireBasicParameter,", "action == $action")
                requestJson.put("action", action)
            }
        }

        override fun convert(body: T): RequestBody {
            return try {
                // A JSONObject body is mutated in place by the injection below.
                val requestJson = when (body) {
                    is JSONObject -> body
                    is String -> JSONObject(body)
                    else -> JSONObject(mapper.writeValueAsString(body))
                }
                injectBasicParams(requestJson, body)
                val systemCode = requestJson.optString("systemCode")
                // Keys removed because their value was null fall back to the auth provider. For
                // example, no token key means accessToken is used.
                val token = if (requestJson.has("token")) requestJson.getString("token") else authInfoProvider.accessToken
                val clientId = if (requestJson.has("clientId")) requestJson.getString("clientId") else authInfoProvider.deviceId
                // With no ticket key, for example when the user id was null, an empty ticket is
                // passed.
                val ticket = if (requestJson.has("ticket")) requestJson.getString("ticket") else ""
                val jsonString = requestJson.toString()
                val action = requestJson.optString("action")
                val requestBodyProxy = RequestBodyProxy(provider, token, clientId, ticket, systemCode, jsonString, action, requireLogin)
                return requestBodyProxy
            } catch (e: IOException) {
                throw DataErrorException(e.message)
            }

        }
    }

    companion object {

        fun create(provider: UrlProvider, authInfoProvider: AuthInfoProvider): Converter.Factory {
            return JsonConverterFactory(provider, authInfoProvider)
        }
    }
}
