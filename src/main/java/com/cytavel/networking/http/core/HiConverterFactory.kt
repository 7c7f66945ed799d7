/*
 * Converts Retrofit request objects into JSON request bodies and JSON response bodies into
 * HiResponse beans, using Jackson. The factory gives every response type a HiResponseBodyConverter
 * and every request a HiRequestBodyConverter, passing along whether the method carries MustLogin.
 * A request becomes a JSONObject, gets its missing basic fields filled in, and is wrapped in
 * RequestBodyProxy. A response needs NetworkManager.currentResponse and its inner_action and
 * inner_start_time headers to be set before conversion, and the parse outcome is reported to
 * NetworkManager's call listeners.
 */
package com.cytavel.networking.http.core

import com.cytavel.android.component.logger.core.LogDispatcher.logDebug
import com.cytavel.android.component.logger.core.LogDispatcher.logInfo
import com.cytavel.networking.http.exception.DataErrorException
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.codehaus.jackson.JsonParser
import org.codehaus.jackson.type.TypeReference
import org.codehaus.jackson.map.DeserializationConfig
import org.codehaus.jackson.map.ObjectMapper
import org.codehaus.jackson.map.annotate.JsonSerialize
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.support.MustLogin

class HiConverterFactory(private val provider: UrlProvider, private val authInfoProvider: AuthInfoProvider) : Converter.Factory() {

    companion object {
        fun create(provider: UrlProvider, authInfoProvider: AuthInfoProvider): Converter.Factory {
            return HiConverterFactory(provider, authInfoProvider)
        }
    }

    /**
     * Annotations are ignored here, so every response type gets the same converter, and Jackson
     * relies only on the declared returnType.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        return HiResponseBodyConverter<Any>(type, provider)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // Only the first MustLogin annotation is read, and a method without one is treated as not
        // requiring login.
        val mustLogin = methodAnnotations.filterIsInstance(MustLogin::class.java).firstOrNull()
        val shouldLogin = mustLogin?.value ?: false
        return HiRequestBodyConverter<Any>(provider, authInfoProvider, shouldLogin)
    }

    internal class HiResponseBodyConverter<T>(
        /**
         * 方法上声明的返回的泛型对应的类型
         */
        private val returnType: Type, private val provider: UrlProvider
    ) : Converter<ResponseBody, T> {


        /**
         * Unknown properties are ignored, empty strings map to null objects, and raw control
         * characters inside strings are accepted, so loosely formed server JSON still parses.
         */
        private val mapper = ObjectMapper().apply {
            setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL)
            this.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            this.configure(DeserializationConfig.Feature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true)
            this.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true)
        }

        @Throws(IOException::class)
        override fun convert(value: ResponseBody): T {
            // These lookups sit outside the try, so a missing current response or header throws
            // NullPointerException rather than DataErrorException.
            val response = NetworkManager.currentResponse.get()!!
            val action = response.header("inner_action")!!
            val startTime = response.header("inner_start_time")!!
            try {
                // getType is overridden so that Jackson deserializes into the declared return type
                // instead of the erased T.
                val bean: T = mapper.readValue(value.string(), object : TypeReference<T>() {
                    override fun getType(): Type {
                        return returnType
                    }
                })
                // The return type must be a HiResponse subtype, because this cast is not caught.
                bean as HiResponse<*>
                // isCache is true only when the header is exactly "true".
                bean.isCache = response.header("cacheResponse") == "true"
                // The duration is the current time minus inner_start_time, both in milliseconds,
                // so a start of 1000 read at 1250 reports 250.
                for (listener in NetworkManager.getCallListeners()) {
                    listener?.onResponse(
                        response, provider.getUrl(), action, bean.code.toString(), bean.msg, System.currentTimeMillis() - startTime.toLong()
                    )
                }
                return bean

            } catch (e: IOException) {
                for (listener in NetworkManager.getCallListeners()) {
                    listener?.onException(
                        response.request(), response, provider.getUrl(), action, System.currentTimeMillis() - startTime.toLong(), e
                    )
                }
                logInfo("NetClient", "action -> $action 数据解析失败")
                throw DataErrorException(e.message)
            }
        }
    }

    internal class HiRequestBodyConverter<T>(
        private val provider: UrlProvider,
        private val authInfoProvider: AuthInfoProvider,
        private val loginRequired: Boolean
    ) : Converter<T, RequestBody> {

        /**
         * NON_NULL leaves null fields out of the JSON, so autoWireBasicParameters treats them as
         * missing and fills them in.
         */
        private val mapper = ObjectMapper().apply {
            setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL)
            this.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            // A request with no fields (its action comes from @ActionValue) is sent as {}.
            this.configure(org.codehaus.jackson.map.SerializationConfig.Feature.FAIL_ON_EMPTY_BEANS, false)
        }

        private fun addActionField(requestJson: JSONObject, value: T?) {
            //添加action 字段
            if (isParameterMissing("action", requestJson)) {
                // The action comes from the ActionValue annotation on the value's runtime class,
                // so for a JSONObject or String input it is normally null, and org.json then drops
                // the key.
                val action = (value as java.lang.Object).javaClass.getAnnotation(ActionValue::class.java)?.value
                logDebug("SignConverter,autoWireBasicParameter,", "action == $action")
                requestJson.put("action", action)
            }
        }

        /**
         * A key counts as missing when it is absent or its string value is empty, so
         * {"version":""} is overwritten. Present values are logged, with token and ticket masked.
         */
        private fun isParameterMissing(parameterKey: String, requestJson: JSONObject): Boolean {
            val missing: Boolean
            missing = if (requestJson.has(parameterKey)) {
                val value = requestJson.optString(parameterKey)
                value.isEmpty()
            } else {
                true
            }
            if (!missing) {
                // credentials are not written to the log
                val shownValue = if (parameterKey == "token" || parameterKey == "ticket") "***" else requestJson.optString(parameterKey)
                logDebug("SignConverter,checkJsonParameter ", "parameterKey is $parameterKey,value is $shownValue")
            }
            return missing
        }

        // copy of the request for logging, with credentials hidden
        private fun maskSecrets(requestJson: JSONObject): String {
            // Masking is done on a copy made through toString, so the real request keeps its
            // credentials.
            val copy = JSONObject(requestJson.toString())
            if (copy.has("token")) copy.put("token", "***")
            if (copy.has("ticket")) copy.put("ticket", "***")
            return copy.toString()
        }

        /**
         * Each field is filled only when missing, so values supplied by the caller always win.
         * ticket is filled from userId and __sysTag from config.token.
         */
        private fun autoWireBasicParameters(requestJson: JSONObject, value: T?) {
            // 自动填充基本参数
            logDebug("SignConverter,autoWireBasicParameter,before ", "requestJson == ${maskSecrets(requestJson)}")
            addActionField(requestJson, value)
            if (isParameterMissing("systemCode", requestJson)) {
                val systemCode = NetworkManager.config.systemCode
                logDebug("SignConverter,autoWireBasicParameter,", "systemCode == $systemCode")
                requestJson.put("systemCode", systemCode)
            }
            if (isParameterMissing("version", requestJson)) {
                val vName = NetworkManager.getVersionName()
                logDebug("SignConverter,autoWireBasicParameter, ", "version == $vName")
                requestJson.put("version", vName)
            }
            if (isParameterMissing("token", requestJson)) {
                val token = NetworkManager.config.authInfoProvider.accessToken
                logDebug("SignConverter,autoWireBasicParameter,", "token ==  ***")
                requestJson.put("token", token)
            }

            if (isParameterMissing("clientId", requestJson)) {
                val clientId = NetworkManager.config.authInfoProvider.deviceId
                logDebug("SignConverter,autoWireBasicParameter,", "clientId ==  $clientId")
                requestJson.put("clientId", clientId)
            }

            if (isParameterMissing("ticket", requestJson)) {
                val userId = NetworkManager.config.authInfoProvider.userId
                logDebug("SignConverter,autoWireBasicParameter ", "ticket == ***")
                requestJson.put("ticket", userId)
            }

            //add sysTag
            if (isParameterMissing("__sysTag", requestJson)) {
                val sysTag = NetworkManager.config.token
                logDebug("SignConverter,autoWireBasicParameter, ", "__sysTag == $sysTag")
                requestJson.put("__sysTag", sysTag)
            }
            logDebug("NetClient,SignConverter,autoWireBasicParameter,after ", "requestJson == ${maskSecrets(requestJson)}")
        }


        fun buildRequestBody(value: T?): RequestBody {
            try {
                var requestJson: JSONObject
                // A JSONObject is used as is and changed in place, a String is parsed, and any
                // other value is serialized through the mapper.
                when (value) {
                    is JSONObject -> {
                        requestJson = value
                    }
                    is String -> {
                        requestJson = JSONObject(value)
                    }
                    else -> {
                        //将value转成requestJson
                        requestJson = JSONObject(mapper.writeValueAsString(value))
                    }
                }
                autoWireBasicParameters(requestJson, value)
                // optString yields an empty string when systemCode is absent.
                val systemCode: String? = requestJson.optString("systemCode")
                // If the provider returned null during autowiring, the key is absent, so these
                // fall back to the authInfoProvider values and to an empty ticket.
                val accessToken = if (requestJson.has("token")) requestJson.getString("token") else authInfoProvider.accessToken
                val deviceId = if (requestJson.has("clientId")) requestJson.getString("clientId") else authInfoProvider.deviceId
                val ticket = if (requestJson.has("ticket")) requestJson.getString("ticket") else ""
                val body = requestJson.toString()
                val action = requestJson.optString("action")

                return RequestBodyProxy(provider, accessToken, deviceId, ticket, systemCode, body, action, loginRequired)
            } catch (e: IOException) {
                throw DataErrorException(e.message)
            }

        }

        @Throws(IOException::class)
        override fun convert(value: T): RequestBody {
            return buildRequestBody(value)
        }
    }


}
