/*
 * Builds the OkHttp client with 10-second connect, read and write timeouts and a 20-second limit
 * on each whole call.
 */
package com.cytavel.hotfix.support

import okhttp3.Cache
import okhttp3.OkHttpClient

import java.io.File
import java.util.concurrent.TimeUnit

// Http 工厂
internal fun createHttpClient(): OkHttpClient {
    val builder = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .callTimeout(20, TimeUnit.SECONDS)
    // The 10 MiB disk cache is added only when TinkerManager already holds the application;
    // otherwise the client runs without a cache.
    val application = TinkerManager.applicationLike?.application
    if (application != null) {
        val cacheDir = File(application.cacheDir, "patch/http").ensureParentDirs()
        val cache = Cache(cacheDir, 10L * 1024 * 1024)
        builder.cache(cache)
    }
    return builder.build()
}
