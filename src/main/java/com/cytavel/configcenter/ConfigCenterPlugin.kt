/*
 * Connects a Flutter method channel to the config center client. "setup" builds a client
 * configuration from the call's arguments and initializes the manager. The value calls read one
 * key from one module's repository and answer through the channel Result. Reads and subscriptions
 * run on a main-dispatcher coroutine scope after a check against a module-code list that is cached
 * on first use. Subscriptions are kept in a map under a combined module-and-key string, so a
 * repeated subscribe is ignored and unsubscribe can drop the entry.
 */
package com.cytavel.configcenter

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.cytavel.configcenterclient.ClientConfiguration
import com.cytavel.configcenterclient.ClientInfo
import com.cytavel.configcenterclient.ConfigAccessor
import com.cytavel.configcenterclient.ConfigCenterListener
import com.cytavel.configcenterclient.ConfigCenterManager
import com.cytavel.configcenterclient.ConfigCenterUtils
import com.cytavel.configcenterclient.abtest.AppVersionRangeConditionMatcher
import com.cytavel.configcenterclient.abtest.CityAdCodeConditionMatcher
import com.cytavel.configcenterclient.abtest.ConditionMatcher
import com.cytavel.configcenterclient.abtest.PhoneNumberSuffixMatcher
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.NetworkConfig
import com.cytavel.networking.http.core.NetworkManager
import com.cytavel.networking.http.core.UrlProvider
import com.cytavel.networking.json.AppVersion
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One instance is created per registerWith call, and it holds the scope, the subscriber map and
 * the cached module list for every call on that channel.
 */
class ConfigCenterPlugin(registrar: PluginRegistry.Registrar) :
    MethodCallHandler {

    /**
     * Dispatchers.Main means every launched block, and the result.success calls inside it, run on
     * the main thread.
     */
    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }
    private val gson: Gson by lazy { Gson() }
    /**
     * Entries are keyed "moduleCode%%key". The subscriber is stored before its coroutine starts
     * because the coroutine and the listener look it up again by that key.
     */
    private val subscribeMap: HashMap<String, ConfigSubscriber<Any?>> by lazy {
        HashMap<String, ConfigSubscriber<Any?>>()
    }
    private var context: Context = registrar.context()
    private lateinit var moduleCodeList: ArrayList<String>

    /**
     * Builds the list only once, from the manager repository's module list, and returns the same
     * list afterwards. If the repository lists modules A and B at the first call, a later call for
     * C still gets the not-found answer even if C is added later.
     */
    private fun getModuleCodeList(): List<String> {
        if (!::moduleCodeList.isInitialized) {
            moduleCodeList = ArrayList()
            ConfigCenterManager.getInstance().repository.getModuleList().forEach {
                moduleCodeList.add(it.moduleCode)
            }
        }
        return moduleCodeList
    }

    /**
     * Puts the receiver accessor and key into a ConfigParseChain with five tasks added in the
     * order map, list, chain, array, string, and returns whatever resolve yields.
     */
    private fun ConfigAccessor.convertAny(key: String): Any? {
        return ConfigParseChain()
            .configure(key, this)
            .addTask(MapConfigTask())
            .addTask(ListTask())
            .addTask(ChainConfigTask())
            .addTask(ArrayTask())
            .addTask(StringConfigTask())
            .resolve()
    }

    /**
     * Shared guard for the read calls. A missing argument throws before anything is answered. An
     * unknown module gets errorValue at once. Otherwise the action runs later on the main scope
     * with the module repository as its receiver, and any exception it throws is answered with
     * errorValue.
     */
    private fun MethodCall.invokeWhenHasArguments(
        moduleCode: String,
        result: Result,
        errorValue: Any?,
        action: ConfigAccessor.() -> Unit
    ) {
        // hasArgument only checks that the key is present, so an argument sent as null still
        // passes.
        require(hasArgument("moduleCode") && hasArgument("key")) { "moduleCode or key must not be null!" }
        if (!getModuleCodeList().contains(moduleCode)) {
            result.success(errorValue)
            return
        }
        coroutineScope.launch {
            ConfigCenterManager.getInstance()
                .getModuleRepository(moduleCode)
                .run {
                    try {
                        action()
                    } catch (e: Exception) {
                        result.success(errorValue)
                    }
                }
        }
    }


    private fun initConfigCenter(
        envVar: String,
        appCode: String,
        moduleCodes: List<String>,
        userPhone: String,
        userId: String
    ) {
        val abTestParams = UserPhoneAbTestParams(userPhone)
        val abTestParams2 = LocationAbTestParams()
        // Matchers are added in this order: app version range, phone suffix, city ad code.
        val conditionMatchers = ArrayList<ConditionMatcher>().apply {
            add(
                object : AppVersionRangeConditionMatcher() {
                    override fun getAppVersion(): String {
                        return AppVersion.getVersionName(context)
                    }
                }
            )
            add(abTestParams)
            add(abTestParams2)
        }

        // Only the md5 of the user id goes into ClientInfo. A missing userId reaches here as ""
        // and is still hashed.
        val userIdHash = ConfigCenterUtils.md5(userId)
        val clientInfo = ClientInfo(
            appCode,
            "Android",
            AppVersion.getVersionName(context),
            userIdHash,
            moduleCodes.toTypedArray()
        )


        // The environment name is compared ignoring case. Any value other than the three names,
        // including "", falls to the last endpoint.
        val serverUrl = when {
            envVar.equals("fat", ignoreCase = true) -> "http://203.0.113.10:11010/api"
            envVar.equals("uat", ignoreCase = true) -> "https://uat-mobileconfig-gateway.example/api"
            envVar.equals("pro", ignoreCase = true) -> "https://mobileconfig-gateway.example/api"
            else -> "http://203.0.113.20:11010/api"
        }

        val networkConfig = NetworkConfig().apply {
            appId = serverUrl
        }
        NetworkManager.init(context, networkConfig)

        val urlProvider: UrlProvider = ServerUrlConfig(serverUrl)
        val retrofit = NetworkManager.createRetrofit(urlProvider)
        // This compares case-sensitively, so isDebug is false only when envVar is exactly "pro".
        val isDebug = envVar != "pro"
        val clientConfiguration = ClientConfiguration(
            retrofit,
            conditionMatchers,
            clientInfo,
            isDebug,
            serverUrl,
            "abTest",
            "grayRelease"
        )
        ConfigCenterManager.init(context, clientConfiguration)
    }


    override fun onMethodCall(call: MethodCall, result: Result) {
        // Missing key or moduleCode become "" so both can be read before the branch knows whether
        // it needs them. The branches still check presence with hasArgument.
        val key: String = call.argument<String>("key") ?: ""
        val moduleCode: String = call.argument<String>("moduleCode") ?: ""
        when (call.method) {
            "setup" -> {
                // Only appCode, envVar and moduleCodes are required. A missing userPhone or userId
                // is passed on as "".
                require(
                    call.hasArgument("appCode") && call.hasArgument("envVar") && call.hasArgument(
                        "moduleCodes"
                    )
                ) { "appCode or envVar or moduleCodes must not be null!" }
                val envVar = call.argument<String>("envVar")
                val appCode = call.argument<String>("appCode")
                val moduleCodes = call.argument<List<String>>("moduleCodes")
                val userPhone = call.argument<String>("userPhone")
                val userId = call.argument<String>("userId")
                initConfigCenter(
                    envVar ?: "",
                    appCode ?: "",
                    moduleCodes ?: emptyList(),
                    userPhone ?: "",
                    userId ?: ""
                )
                // Answers true as soon as initConfigCenter returns.
                result.success(true)
            }
            /**
             * 获取字符串类型的值。
             */
            "stringValue" -> {
                call.invokeWhenHasArguments(moduleCode, result, null) {
                    // Casting null to String? selects the nullable-String form of getValue, so an
                    // absent value answers null.
                    result.success(getValue(key, null as String?))
                }
            }
            /**
             * 获取布尔类型的值。
             */
            "boolValue" -> {
                call.invokeWhenHasArguments(moduleCode, result, false) {
                    result.success(getValue(key, false))
                }
            }
            /**
             * 获取数组类型的值。
             */
            "listValue" -> {
                call.invokeWhenHasArguments(moduleCode, result, null) {
                    // Only ListTask is added here, unlike convertAny, so this branch resolves list
                    // values alone.
                    val value = ConfigParseChain()
                        .configure(key, this)
                        .addTask(ListTask())
                        .resolve()
                    result.success(value)
                }
            }
            /**
             * 获取对象类型的值。
             */
            "mapValue" -> {
                call.invokeWhenHasArguments(moduleCode, result, null) {
                    // The stored string is parsed as JSON by Gson into a Map. An absent value or
                    // malformed JSON answers null instead of an error.
                    val str = getValue(key, null as String?)
                    try {
                        if (str != null) {
                            result.success(gson.fromJson(str, Map::class.java))
                        } else {
                            result.success(null)
                        }
                    } catch (e: JsonSyntaxException) {
                        result.success(null)
                    } catch (e: JsonIOException) {
                        result.success(null)
                    }
                }
            }
            "subscribeValue" -> {
                // Repeats the guard from invokeWhenHasArguments, but an unknown module answers
                // false and the rest runs outside the helper's exception handling.
                require(call.hasArgument("moduleCode") && call.hasArgument("key")) { "moduleCode or key must not be null!" }
                if (!getModuleCodeList().contains(moduleCode)) {
                    result.success(false)
                    return
                }
                // For module "home" and key "banner", the map key is "home%%banner".
                val subscribeKey = moduleCode + "%%" + key
                // A pair that is already subscribed answers true without creating a second
                // subscriber.
                if (subscribeMap[subscribeKey] != null) {
                    result.success(true)
                    return
                }
                // Uses the companion's channel, which registerWith must have set first, or this
                // access fails.
                val subscriber = ConfigSubscriber.create<Any?>(channel, key, moduleCode)
                subscribeMap[subscribeKey] = subscriber
                coroutineScope.launch {
                    ConfigCenterManager.getInstance()
                        .getModuleRepository(moduleCode)
                        .run {
                            // A value that is already available is pushed at once. Otherwise a
                            // one-shot listener waits for the module to load.
                            val value = convertAny(key)
                            if (value != null) {
                                // The ?. lookup means nothing is sent if the pair was unsubscribed
                                // before this coroutine ran.
                                subscribeMap[subscribeKey]?.accept(value)
                            } else {
                                ConfigCenterManager.getInstance()
                                    .addListener(moduleCode, object : ConfigCenterListener {
                                        // Pushes the freshly converted value, which may still be
                                        // null, then removes this listener so it fires only once.
                                        override fun onSuccess() {
                                            print("数据加载成功==")
                                            subscribeMap[subscribeKey]?.accept(convertAny(key))
                                            ConfigCenterManager.getInstance()
                                                .removeListener(moduleCode, this)
                                        }

                                        // On failure the listener is only removed. No value is
                                        // sent, and the map entry stays, so a later subscribe for
                                        // the pair answers true without retrying.
                                        override fun onFailure() {
                                            print("数据加载失败==")
                                            ConfigCenterManager.getInstance()
                                                .removeListener(moduleCode, this)
                                        }
                                    })
                            }
                        }
                }
                // Answers true before the coroutine has read or pushed anything.
                result.success(true)
            }
            "unsubscribeValue" -> {
                require(call.hasArgument("moduleCode") && call.hasArgument("key")) { "moduleCode or key must not be null!" }
                if (!getModuleCodeList().contains(moduleCode)) {
                    result.success(false)
                    return
                }
                val subscribeKey = moduleCode + "%%" + key
                // Answers true when an entry was removed, or null when the pair was never subscribed.
                result.success(subscribeMap.remove(subscribeKey)?.let { true })
            }
            else -> {
                result.notImplemented()
            }
        }
    }

    /**
     * Always returns the URL chosen at setup. retry has no body, so no other URL is tried.
     */
    class ServerUrlConfig(private val serverUrl: String) : UrlProvider() {
        override fun getUrl(): String {
            return serverUrl
        }

        override fun retry() {
        }
    }


    /**
     * Passes the whole phone number as the suffix. The suffix matching itself happens in
     * PhoneNumberSuffixMatcher.
     */
    class UserPhoneAbTestParams(private val userPhone: String) : PhoneNumberSuffixMatcher() {
        override val suffix: String?
            get() = userPhone
    }

    class LocationAbTestParams : CityAdCodeConditionMatcher() {

        /**
         * Takes the city code from the LocationManager singleton, and getFallbackAdCode below
         * gives its adCode as the alternative.
         */
        override fun getAdCode(): String? {
            return LocationManager.getInstance().cityCode
        }

        override fun getFallbackAdCode(): String? {
            return LocationManager.getInstance().adCode
        }
    }


    companion object {
        /**
         * Kept static so ConfigSubscriber.create in any instance sends on the channel from the
         * latest registration.
         */
        @JvmStatic
        private lateinit var channel: MethodChannel

        @JvmStatic
        fun registerWith(registrar: PluginRegistry.Registrar) {
            // Each registration replaces the channel and installs a new plugin instance with an
            // empty subscriber map.
            channel = MethodChannel(registrar.messenger(), "com.cytavel/config_center")
            channel.setMethodCallHandler(ConfigCenterPlugin(registrar))
        }
    }
}
