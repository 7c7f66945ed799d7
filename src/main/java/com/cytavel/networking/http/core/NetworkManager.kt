/*
 * Owns the shared OkHttp client, request encryptor, cache and listeners, and builds Retrofit
 * instances on top of them. init must run before createRetrofit, since it sets the lateinit
 * config, context, encryptor and client. Each Retrofit gets the placeholder base URL, coroutine
 * and RxJava2 adapters, and a converter bound to its UrlProvider. A provider whose retry state
 * disagrees with config.dynamicCrypto gets its own client, built with the opposite crypto mode.
 */
package com.cytavel.networking.http.core

import android.annotation.SuppressLint
import android.content.Context
import com.cytavel.library.encrypt.RequestEncryptor
import com.cytavel.networking.http.core.aware.AutoWire
import com.cytavel.networking.json.AppVersion
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.Response
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.EventListener
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@SuppressLint("StaticFieldLeak")
object NetworkManager {

    lateinit var config: NetworkConfig

    lateinit var okHttpClient: OkHttpClient

    lateinit var requestCrypto: RequestEncryptor

    /**
     * One delegating listener is installed on every client, so addEventListener swaps the target
     * for all of them.
     */
    private val eventListener: DelegatingEventListener = DelegatingEventListener()

    /**
     * May hold null, since init adds config.callListener as is; each init call adds it again.
     */
    private val callListeners: MutableList<HttpEventListener?> = ArrayList()
    lateinit var context: Context

    private var sharedCache: Cache? = null

    /**
     * The response that CytavelInterceptor last handed back on this thread; the converter of the
     * same call reads its inner_* headers.
     */
    val currentResponse = ThreadLocal<Response>()
    private var debugMode = false

    fun createRetrofit(urlProvider: UrlProvider?): Retrofit {

        var urlProviderOverride = resolveUrlProvider(urlProvider)

        var okHttpClient = this.okHttpClient
        // For example, with dynamicCrypto false and a retry state whose enabled is true, a new
        // client with dynamic encryption is built; a null retry state keeps the shared client.
        urlProviderOverride.getRetryState()?.let {
            if(it.enabled != config.dynamicCrypto){
                okHttpClient = buildOkHttpClient(debugMode, config.okHttpClient, it.enabled, config.cacheEnabled)
            }
        }

        return Retrofit.Builder()
                .baseUrl("http://base/")    //占位地址,CytavelInterceptor会替换为UrlProvider提供的url
                .callFactory(okHttpClient)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(HiConverterFactory.create(urlProviderOverride, config.authInfoProvider))
                .build()
    }

    // 未传入UrlProvider时使用默认的DefaultProvider
    private fun resolveUrlProvider(urlProvider: UrlProvider?): UrlProvider {
        return urlProvider ?: DefaultProvider()
    }

    //配置的appId作为默认的appId
    class DefaultProvider : UrlProvider() {
        override fun retry() {
            //使用config的appId,此处为空实现
        }

        override fun getUrl(): String {
            return config.appId
        }

    }

    fun init(context: Context, config: NetworkConfig) {
        NetworkManager.config = config
        NetworkManager.context = context.applicationContext
        // Built before the client, because buildOkHttpClient hands requestCrypto to the cache and
        // crypto interceptors and reads context and config.
        requestCrypto = RequestEncryptor(context.assets, config.releaseMode)
        callListeners.add(config.callListener)
        debugMode = !config.releaseMode
        okHttpClient = buildOkHttpClient(debugMode, config.okHttpClient, config.dynamicCrypto, config.cacheEnabled)
        AutoWire.init(context.applicationContext)   //初始化AutoWire
    }

    fun addCallListener(callListener: HttpEventListener){
        callListeners.add(callListener)
    }

    fun addEventListener(eventListener: EventListener) {
        this.eventListener.setDelegate(eventListener)
    }


    fun getCallListeners(): List<HttpEventListener?> = callListeners

    fun getVersionName(): String = AppVersion.getCleanVersionName(context)

    private fun buildOkHttpClient(debug: Boolean, okHttpClient: OkHttpClient?, dynamicEnabled: Boolean, cacheEnabled: Boolean): OkHttpClient {

        // A supplied client keeps its own settings, except that both timeouts are reset to 10
        // seconds.
        val builder = (okHttpClient?.newBuilder() ?: OkHttpClient.Builder())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)

        // EventListener
        builder.eventListener(eventListener)

        // 打印日志
        builder.addInterceptor(CytavelInterceptor(debug))

        // OkHttp缓存
        if (cacheEnabled) {
            val cacheFile = File(context.cacheDir, "net_cache")
            // One Cache of 1024*1024*10 = 10,485,760 bytes is shared by every client built here,
            // since OkHttp needs a single Cache per directory.
            val cache = sharedCache ?: Cache(cacheFile, 1024 * 1024 * 10.toLong()).also { sharedCache = it }
            builder.cache(cache)
            builder.addInterceptor(com.cytavel.networking.http.core.cache.CacheInterceptor(cache, requestCrypto))
        }

        // Application interceptors run in the order added: CytavelInterceptor first, then the
        // cache one, then RequestBodyInterceptor, and CryptoInterceptor last.
        builder.addInterceptor(RequestBodyInterceptor())
            .addInterceptor(CryptoInterceptor(context, config.secretUrl, requestCrypto, dynamicEnabled))

        return builder.build()
    }
}
