/*
 * Downloads an update APK through the system DownloadManager and reports start, progress, success
 * and failure to two listeners: the one passed to startDownload and the one held in
 * InitDataHolder.appConfig. startDownload stores the listener and calls
 * startDownloadByDownloadManager, which enqueues the request, registers a ContentObserver on the
 * downloads provider and registers a completion receiver. Each change notification re-queries the
 * download row to compute a percentage, and the receiver checks the final status, reports the
 * local file or a failure, then unregisters itself. downloadManager and downloadId are set by the
 * enqueue step and read by the progress query, so progress queries rely on an earlier enqueue.
 */
package com.cytavel.versionupdate.module.downloader

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.text.TextUtils

import com.cytavel.versionupdate.R
import com.cytavel.versionupdate.entity.UpdateInfo
import com.cytavel.versionupdate.init.InitDataHolder
import com.cytavel.versionupdate.listener.OnDownloadUpdateListener
import com.cytavel.versionupdate.module.downloader.plug.DownloadModel
import com.cytavel.versionupdate.utils.UpdateUtils

import java.io.File

/**
 *apk 下载工具
 *
 */
class DefaultUpdateDownloader(val context: Context) : IUpdateDownloader {

    private var downloadManager: DownloadManager? = null
    /**
     * Stays 0 until enqueue succeeds, then holds the id of the most recent download, which the
     * progress query filters on.
     */
    private var downloadId: Long = 0
    private var mDownloadUpdateListener: OnDownloadUpdateListener? = null
    private var mDownLoadChangeObserver: DownloadChangeObserver?

    init {
        // Handler() binds to the Looper of the constructing thread, so onChange callbacks and
        // progress reports run on that thread.
        mDownLoadChangeObserver = DownloadChangeObserver(Handler())
    }

    /**
     * 开始下载
     *
     * @param updateInfo 更新信息
     */
    private fun startDownloadByDownloadManager(updateInfo: UpdateInfo) {
        val url = updateInfo.url
        // A null or empty URL returns silently, after onStartDownload has already been sent, with
        // no failure callback.
        if (TextUtils.isEmpty(url)) {
            return
        }
        //创建下载任务
        downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(url))
        // The file name is the text after the last slash, so ".../files/app-2.apk" is saved as
        // "app-2.apk" in the app's external Downloads directory.
        request.setMimeType("application/vnd.android.package-archive")
        // 设置下载路径
        request.setDestinationInExternalFilesDir(
            context,
            Environment.DIRECTORY_DOWNLOADS,
            url.substringAfterLast("/")
        )
        request.setTitle(UpdateUtils.getAppName(context))
        request.setDescription(context.getString(R.string.app_update_str_version_update_downloading))
        //下载中和下载完成后通知栏是否显示
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        // If enqueueing or registering throws, the observer is removed and error code 4000 plus
        // onDownloadFailed go to both listeners.
        try {
            //加入下载队列
            downloadId = downloadManager!!.enqueue(request)
            // Registered only after enqueue, so downloadId is already set when the first change
            // notification triggers a query.
            registerDownloadContentObserver()
            // The receiver copies the id and listener as they are now, so a later
            // setDownloadUpdateListener does not reach it.
            val completeReceiver = DownloadCompleteReceiver(downloadId, mDownloadUpdateListener)
            //注册下载完成监听
            context.registerReceiver(
                (completeReceiver),
                (IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)),
                "android.permission.ACCESS_DOWNLOAD_MANAGER", null
            )
        } catch (e: Exception) {
            e.printStackTrace()
            unRegisterDownLoadContentObserver()
            UpdateUtils.onUpdateError(4000, e.message)
            mDownloadUpdateListener?.onDownloadFailed()
            InitDataHolder.appConfig.onDownloadUpdateListener?.onDownloadFailed()
        }
    }

    private fun queryDownloadProgress() {

        val query = DownloadManager.Query().setFilterById(downloadId)
        var downloadingCursor: Cursor? = null
        try {
            downloadingCursor = downloadManager!!.query(query)
            if (downloadingCursor != null && downloadingCursor.moveToFirst()) {
                val downloadSoFar = downloadingCursor.getInt(
                    downloadingCursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                )
                val downloadSum = downloadingCursor.getInt(
                    downloadingCursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                )
                // DownloadManager reports the total size as -1 until it is known, so no progress
                // is sent before then. Example: 2500000 of 10000000 bytes gives 25.0, sent as 25.
                if (downloadSoFar >= 0 && downloadSum > 0) {
                    val progress = (downloadSoFar.toFloat() / downloadSum * 100).toInt()
                    mDownloadUpdateListener?.onProgress(progress)
                    InitDataHolder.appConfig.onDownloadUpdateListener?.onProgress(progress)
                    // At 100 percent the observer is removed, so no further progress queries run.
                    if (progress >= 100) {
                        unRegisterDownLoadContentObserver()
                    }
                }
            }
        } catch (e: Exception) {
        } finally {
            // The cursor is closed on every path, including when reading a column throws.
            downloadingCursor?.close()
        }
    }

    private fun registerDownloadContentObserver() {
        try {
            val observer = mDownLoadChangeObserver
            if (observer != null) {
                // With notifyForDescendants set to true, a change to any of this app's downloads
                // triggers a query, but only the row for downloadId is read.
                context.contentResolver.registerContentObserver(
                    Uri.parse("content://downloads/my_downloads"), true, observer
                )
            }
        } catch (e: Exception) {
        }
    }

    private fun unRegisterDownLoadContentObserver() {
        try {
            val observer = mDownLoadChangeObserver
            if (observer != null) {
                // Called from the enqueue failure path, at 100 percent and on cancel; any
                // exception from unregistering is swallowed.
                context.contentResolver.unregisterContentObserver(observer)
            }
        } catch (e: Exception) {
        }
    }

    inner class DownloadChangeObserver(handler: Handler) :
        ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // Every notification re-queries the row, so the same percentage can be reported more
            // than once.
            queryDownloadProgress()
        }
    }

    private class DownloadCompleteReceiver(
        private var downloadId: Long,
        private var mDownloadUpdateListener: OnDownloadUpdateListener? = null
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Falls back to -1 when the extra is missing, and checkStatus then compares it with
            // this receiver's own id.
            val completeDownLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                checkStatus(context, completeDownLoadId)
            }
        }

        /**
         * Check status.
         */
        private fun checkStatus(context: Context, completeDownloadId: Long?) {
            // A broadcast for another download returns here and leaves the receiver registered for
            // the awaited one.
            if (completeDownloadId == null || downloadId != completeDownloadId) {
                return
            }
            val manager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val query = DownloadManager.Query()
            query.setFilterById(completeDownloadId)
            val cursor = manager.query(query)
            cursor?.let { curSor ->
                if (curSor.moveToFirst()) {
                    val status = curSor.getInt(curSor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    val fileUri =
                        curSor.getString(curSor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    // Statuses other than successful or failed send no callback, but the receiver
                    // is still unregistered below.
                    when (status) {
                        DownloadManager.STATUS_SUCCESSFUL -> {//下载完成
                            // COLUMN_LOCAL_URI holds a file URI, and its path gives the filesystem
                            // location that is wrapped in a File.
                            val uri = Uri.parse(fileUri)
                            val file =
                                uri.path?.let { path -> File(path) }
                            file?.let { Lfile ->
                                mDownloadUpdateListener?.onDownloadSuccess(Lfile)
                                InitDataHolder.appConfig.onDownloadUpdateListener?.onDownloadSuccess(Lfile)
                            }
                        }
                        DownloadManager.STATUS_FAILED -> {//下载失败
                            UpdateUtils.onUpdateError(4000)
                            mDownloadUpdateListener?.onDownloadFailed()
                            InitDataHolder.appConfig.onDownloadUpdateListener?.onDownloadFailed()
                        }
                    }
                } else { //未查询到下载记录
                    UpdateUtils.onUpdateError(4000)
                    mDownloadUpdateListener?.onDownloadFailed()
                    InitDataHolder.appConfig.onDownloadUpdateListener?.onDownloadFailed()
                }
                curSor.close()
            }
            // Reached only for the matching id, even when the query returned no cursor, so the
            // receiver handles at most one completion.
            context.unregisterReceiver(this)
        }
    }

    override fun cancelDownload() {
        // Only the listener stored here is told of failure and progress updates stop, while the
        // enqueued download and the receiver are left as they are.
        mDownloadUpdateListener?.onDownloadFailed()
        unRegisterDownLoadContentObserver()
    }

    override fun getDownloadCache(updateInfo: UpdateInfo): DownloadModel? {
        // Returns null, so callers never get a cached download from this implementation.
        return null
    }

    fun removeDownloadUpdateListener() {
        mDownloadUpdateListener?.apply {
            mDownloadUpdateListener = null
        }
    }

    fun setDownloadUpdateListener(mDownloadUpdateListener: OnDownloadUpdateListener) {
        this.mDownloadUpdateListener = mDownloadUpdateListener
    }

    override fun startDownload(updateInfo: UpdateInfo, downloadListener: OnDownloadUpdateListener?) {
        // Replaces any earlier listener, and progress reports read this field when each query
        // runs.
        this.mDownloadUpdateListener = downloadListener
        mDownloadUpdateListener?.onStartDownload()
        InitDataHolder.appConfig.onDownloadUpdateListener?.onStartDownload()
        startDownloadByDownloadManager(updateInfo)
    }
}
