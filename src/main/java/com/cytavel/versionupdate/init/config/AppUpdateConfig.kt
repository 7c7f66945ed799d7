/*
 * Mutable settings holder for update checks and downloads: app identity, network and download
 * options, listeners, a Retrofit instance, a cache directory and text defaults. Fields marked
 * internal can be assigned only from inside this module.
 */
package com.cytavel.versionupdate.init.config

import android.os.Environment

import com.cytavel.versionupdate.entity.DownloadStrategy
import com.cytavel.versionupdate.listener.OnCheckUpdateListener
import com.cytavel.versionupdate.listener.OnDownloadUpdateListener
import com.cytavel.versionupdate.listener.OnUpdateFailureListener

import java.io.File

import retrofit2.Retrofit

/**
 * The apkCacheDir default is resolved once per instance, at construction, from the public
 * Downloads directory with a trailing separator appended.
 */
class AppUpdateConfig {
    /**
     * Null by default, so readers must handle a missing value until the host assigns one.
     */
    var appInfo: IAppInfo? = null

    // 是否仅在wifi下更新
    internal var isWifiOnly: Boolean = false

    // 是否自动后台下载
    internal var isBackgroundDownload: Boolean = false

    internal var onCheckUpdateListener: OnCheckUpdateListener? = null

    internal var onDownloadUpdateListener: OnDownloadUpdateListener? = null

    /**
     * Public, unlike the other two listeners, so code outside the module can set it.
     */
    var onUpdateFailureListener: OnUpdateFailureListener? = null

    var retrofit: Retrofit? = null

    // 获取请求extra参数
    internal var params: MutableMap<String, Any>? = null

    // apk缓存文件夹地址
    internal var apkCacheDir: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + File.separator

    //设置下载策略
    internal var downloadStrategy: DownloadStrategy = DownloadStrategy.DEFAULT

    //可展示更新的act列表
    internal var canShowUpdateActs: MutableMap<String, String> = mutableMapOf()

    //最大探测前台活动 可升级活动次数
    internal var maxCheckCanUpdateActRetryCount: Int = 30

    //探测逻辑间隔
    internal var retryCheckCanUpdateActInterval: Int = 2000

    /**
     * Each AppUpdateConfig instance gets its own DefaultTextConfig.
     */
    var textConfig: DefaultTextConfig = DefaultTextConfig()
}
