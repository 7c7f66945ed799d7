/*
 * Downloads an update APK through DownloadManager and RxDownload, keyed by a tag that
 * MD5Utils.encode derives from the update info's string form. Progress goes to the caller's
 * listener, the configured download listener and, when enabled, a notification. startDownload
 * records the update info, registers the model, then observes progress on the main thread.
 * Completion or error ends with cancelDownload, which uses that stored update info to stop the
 * task. getDownloadCache looks up a model under the same tag.
 */
package com.cytavel.versionupdate.module.downloader

import android.annotation.SuppressLint
import android.content.Context
import com.cytavel.versionupdate.entity.UpdateInfo
import com.cytavel.versionupdate.init.InitDataHolder
import com.cytavel.versionupdate.init.config.AppUpdateConfig
import com.cytavel.versionupdate.listener.OnDownloadUpdateListener
import com.cytavel.versionupdate.module.downloader.plug.DownloadManager
import com.cytavel.versionupdate.module.downloader.plug.DownloadModel
import com.cytavel.versionupdate.module.downloader.plug.RxDownload
import com.cytavel.versionupdate.utils.MD5Utils
import com.cytavel.versionupdate.utils.NotificationHelper
import com.cytavel.versionupdate.utils.UpdateUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File

class CacheUpdaterDownloader(val context: Context) : IUpdateDownloader {
    private val notificationHelper: NotificationHelper by lazy {
        NotificationHelper(InitDataHolder.context!!)
    }

    private val appConfig: AppUpdateConfig = InitDataHolder.appConfig
    private var updateInfo: UpdateInfo? = null
    /**
     * Fixed at construction: the notification shows only for background downloads whose icon id is
     * not -1.
     */
    private val isShowDefaultNotification: Boolean = appConfig.isBackgroundDownload &&
            InitDataHolder.defaultUpdateUIConfig.appSmallIconId != -1

    /**
     * Does nothing before the first startDownload; after that it acts on the update info most
     * recently passed to startDownload.
     */
    override fun cancelDownload() {
        updateInfo?.let {
            // 移除任务
            val tag = MD5Utils.encode(it.toString())
            DownloadManager.stopDownLoad(context, DownloadManager.getModel(tag))
        }
    }

    override fun getDownloadCache(updateInfo: UpdateInfo): DownloadModel? {
        return DownloadManager.getModel(MD5Utils.encode(updateInfo.toString()))
    }

    @SuppressLint("CheckResult")
    override fun startDownload(updateInfo: UpdateInfo, downloadListener: OnDownloadUpdateListener?) {
        this.updateInfo = updateInfo
        // This is the same tag expression used by cancelDownload and getDownloadCache, so all
        // three refer to one DownloadManager entry.
        val tag = MD5Utils.encode(updateInfo.toString())

        // 组装下载信息
        DownloadManager.setDownloadModel(updateInfo.url, tag, context)

        if (isShowDefaultNotification) {
            notificationHelper.initNotification(InitDataHolder.defaultUpdateUIConfig.appSmallIconId)
        }

        // Callbacks run on the main thread, so listeners and the notification may touch the UI.
        RxDownload.getDownload(tag)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onComplete() {
                        if (isShowDefaultNotification) {
                            notificationHelper.updateProgress(100)
                        }
                        // The directory and the last url segment are joined with no separator:
                        // apkCacheDir "/cache/apk/" and a url ending in "/dl/app.apk" give
                        // "/cache/apk/app.apk".
                        val file = File(appConfig.apkCacheDir + updateInfo.url.substringAfterLast("/"))
                        DownloadManager.saveAll()
                        downloadListener?.onDownloadSuccess(file)
                        appConfig.onDownloadUpdateListener?.onDownloadSuccess(file)

                        if (isShowDefaultNotification) {
                            notificationHelper.showDownloadCompleteNotification(InitDataHolder.context, file)

                        }
                        // Completion also removes the task, using the stored update info.
                        cancelDownload()
                    }

                    override fun onNext(o: Any) {
                        // Each emission is a numeric progress value truncated to Int; for example,
                        // 42.7 becomes 42.
                        onNext((o as Number).toInt())
                    }

                    fun onNext(progress: Int) {
                        downloadListener?.onProgress(progress)
                        appConfig.onDownloadUpdateListener?.onProgress(progress)
                        if (isShowDefaultNotification) {
                            notificationHelper.updateProgress(progress)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The error is reported with code 4000 before either failure callback, and
                        // the task is then removed as on completion.
                        UpdateUtils.onUpdateError(4000, e.message)
                        downloadListener?.onDownloadFailed()
                        appConfig.onDownloadUpdateListener?.onDownloadFailed()
                        cancelDownload()
                    }

                    // Start callbacks fire on subscription, configured listener first, before any
                    // progress arrives.
                    override fun onSubscribe(d: Disposable) {
                        appConfig.onDownloadUpdateListener?.onStartDownload()
                        downloadListener?.onStartDownload()
                    }
                })
    }

}
