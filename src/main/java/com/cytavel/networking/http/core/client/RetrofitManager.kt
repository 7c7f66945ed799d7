/*
 * Holds the app-wide network setup and builds Retrofit instances for the supply-chain and BOS
 * hosts. init must run first, because it assigns the lateinit config, context, encryptor and
 * shared OkHttpClient that the factory methods read. Each factory method wraps a null provider in
 * DefaultProvider and reads its host from HostConfig at call time. It reuses the shared client
 * unless the provider reports a retry state whose enabled flag differs from config.dynamicCrypto,
 * and in that case it builds a fresh client for that Retrofit.
 */
package com.cytavel.networking.http.core.client

import android.annotation.SuppressLint
import android.content.Context
import com.cytavel.library.encrypt.RequestEncryptor
import com.cytavel.networking.http.core.DelegatingEventListener
import com.cytavel.networking.http.core.HttpEventListener
import com.cytavel.networking.http.core.NetworkConfig
import com.cytavel.networking.http.core.UrlProvider
import com.cytavel.networking.http.core.aware.AutoWire
import com.cytavel.networking.http.core.interceptor.AuthInterceptor
import com.tencent.matrix.trace.core.AppMethodBeat
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

/**
 * Only the application context is stored, which init takes from the given context.
 */
@SuppressLint("StaticFieldLeak")
object RetrofitManager {

    lateinit var okHttpClient: OkHttpClient
    lateinit var appContext: Context
    lateinit var config: NetworkConfig
    lateinit var encryptor: RequestEncryptor
    private var isRelease = false

    /**
     * One instance is passed to every client built here, so all of them report events to the same
     * listener.
     */
    private val eventListener = DelegatingEventListener()

    /**
     * Each init call appends config.callListener, even a null one, so repeated init calls add
     * duplicates.
     */
    private val responseListeners = arrayListOf<HttpEventListener?>()

    /**
     * A null provider becomes a DefaultProvider, whose URL is config.appId.
     */
    private fun orDefaultProvider(provider: UrlProvider?) = provider ?: DefaultProvider()

    /**
     * Starting from target's builder keeps that client's settings. Timeouts are then set to 20
     * seconds, the shared event listener is installed, and a body logger (silent in release mode)
     * and AuthInterceptor are appended.
     */
    private fun buildClient(isRelease: Boolean, target: OkHttpClient?, dynamicCrypto: Boolean): OkHttpClient {
        AppMethodBeat.i(81143)
        val builder = target?.newBuilder() ?: OkHttpClient.Builder()

        val logger = HttpLoggingInterceptor().apply {
            level = if (config.releaseMode) HttpLoggingInterceptor.Level.NONE else HttpLoggingInterceptor.Level.BODY
        }
        // 创建okHttpClient
        val client = builder.connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .eventListener(eventListener)
                .addInterceptor(logger)
                .addInterceptor(AuthInterceptor())
                .build()
        AppMethodBeat.o(81143)
        return client
    }

    // 创建供应链app API 接口
    fun createSupplyChainRetrofit(provider: UrlProvider?): Retrofit {
        AppMethodBeat.i(81140)
        val providerAdapter = orDefaultProvider(provider)
        var myClient = okHttpClient
        val retryState = providerAdapter.getRetryState()
        if (retryState != null) {
            // Rebuilds only when a retry state exists and its flag differs. For example,
            // enabled=true with dynamicCrypto=false builds a new client on every call.
            if (retryState.enabled != config.dynamicCrypto) {
                myClient = buildClient(isRelease, config.okHttpClient, retryState.enabled)
            }
        }

        // The host is read now, so an env tag change affects only Retrofits created afterwards.
        val retrofit = Retrofit.Builder()
                .baseUrl(HostConfig.supplyChainBaseUrl)
                .callFactory(myClient)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create(providerAdapter, config.authInfoProvider))
                .build()
        AppMethodBeat.o(81140)
        return retrofit
    }

    //创建供应商平台 API接口
    fun createBosRetrofit(provider: UrlProvider?): Retrofit {
        AppMethodBeat.i(81141)
        val providerAdapter = orDefaultProvider(provider)
        var myClient = okHttpClient
        val retryState = providerAdapter.getRetryState()
        if (retryState != null) {
            if (retryState.enabled != config.dynamicCrypto) {
                myClient = buildClient(isRelease, config.okHttpClient, retryState.enabled)
            }
        }
        val retrofit = Retrofit.Builder()
                .baseUrl(HostConfig.bosBaseUrl)
                .callFactory(myClient)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JsonConverterFactory.create(providerAdapter, config.authInfoProvider))
                .build()
        AppMethodBeat.o(81141)
        return retrofit
    }


    /**
     * Reads config when called, so it works only after init.
     */
    private class DefaultProvider : UrlProvider() {
        override fun getUrl() = config.appId

        override fun retry() = Unit
    }

    fun init(context: Context, config: NetworkConfig) {
        AppMethodBeat.i(81139)
        this.config = config
        appContext = context.applicationContext
        encryptor = RequestEncryptor(context.assets, config.releaseMode)
        // Added even when null; the list accepts null entries.
        config.callListener.let { responseListeners.add(it) }
        this.isRelease = !config.releaseMode
        // Must come after config is assigned, because buildClient reads config.releaseMode.
        okHttpClient = buildClient(this.isRelease, config.okHttpClient, config.dynamicCrypto)
        AutoWire.init(context.applicationContext)
        AppMethodBeat.o(81139)
    }
}
