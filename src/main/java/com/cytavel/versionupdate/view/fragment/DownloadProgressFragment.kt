/*
 * Default download progress dialog: once the base class passes it the arguments, it reads the
 * UpdateInfo, shows the dialog, seeds the bar from a partial cached download when the cache
 * strategy is on, and starts the download with its own listener. The listener's progress callbacks
 * update the bar and text and close the dialog at 100. Success reports the file to the host
 * through mDownload and starts APK installation, and failure is reported only while the fragment
 * is attached. Destroying the fragment cancels the download.
 */
package com.cytavel.versionupdate.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.cytavel.versionupdate.R
import com.cytavel.versionupdate.entity.DownloadStrategy
import com.cytavel.versionupdate.entity.UpdateInfo
import com.cytavel.versionupdate.init.InitDataHolder
import com.cytavel.versionupdate.listener.OnDownloadUpdateListener
import com.cytavel.versionupdate.module.downloader.AppUpdateDownLoadManager
import com.cytavel.versionupdate.utils.UpdateUtils
import com.cytavel.versionupdate.view.base.BaseDownloadProgressFragment
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.dialog_version_update_progress.*
import java.io.File

/**
 * <默认下载进度条>
 */
class DownloadProgressFragment : BaseDownloadProgressFragment() {
    /**
     * The fragment's own dialog, captured in initData so progress updates can show it again if it
     * was hidden.
     */
    private var mDownLoadDialog: Dialog? = null

    private var mUpdateInfo: UpdateInfo? = null

    private val mOnDownloadUpdateListener: OnDownloadUpdateListener = object : OnDownloadUpdateListener {
        override fun onStartDownload() {}

        override fun onDownloadSuccess(file: File) {
            AppMethodBeat.i(28777)
            // The host is told first, then installation starts with the application context; the
            // non-null assertion throws if InitDataHolder.context is null.
            mDownload?.downloadFinish(file)
            UpdateUtils.installApk((InitDataHolder.context!!).applicationContext, file.path)
            AppMethodBeat.o(28777)
        }

        override fun onDownloadFailed() {
            AppMethodBeat.i(28778)
            // Callbacks can arrive after the fragment is detached; the host is only told while a
            // context is attached.
            if (context != null) {
                mDownload?.downloadFail()
            }
            AppMethodBeat.o(28778)
        }

        override fun onProgress(progress: Int) {
            AppMethodBeat.i(28776)
            // Progress is expected in 0..100 and goes straight to the dialog update.
            updateProgressDialog(progress)
            AppMethodBeat.o(28776)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_version_update_progress
    }

    override fun initView(view: View) {
    }

    /**
     * 设置dialog中的各项值
     */
    override fun initData(bundle: Bundle?) {
        AppMethodBeat.i(28780)
        if (bundle != null) {
            // The arguments must hold an UpdateInfo under this key; any other value there makes
            // the cast throw.
            this.mUpdateInfo = bundle.getSerializable("key_update_entity") as UpdateInfo
        } else {
            // Without arguments there is nothing to download, so the dialog closes before any view
            // is touched.
            dismiss()
            AppMethodBeat.o(28780)
            return
        }
        mDownLoadDialog = dialog
        if (mDownLoadDialog?.isShowing != true) {
            mDownLoadDialog?.show()
        }
        mUpdateInfo?.let { updateInfo ->
            downloadProgressBar.max = 100

            var progress = 0
            //开启缓存，查询缓存
            if (InitDataHolder.appConfig.downloadStrategy == DownloadStrategy.CACHE_DOWNLOAD) {
                val downloadCache = AppUpdateDownLoadManager.getDownLoader().getDownloadCache(mUpdateInfo!!)
                //本地存在缓存文件, 且没下载完成
                if (downloadCache != null && downloadCache.downloadLength < downloadCache.totalLength && File(downloadCache.sdCardFile).exists() && File(downloadCache.sdCardFile).length() > 0)
                    progress = downloadCache.progress
            }
            // Bar and text get the starting value before the download begins, so they are correct
            // before the first progress callback.
            downloadProgressBar.progress = progress
            downloadProgressTv.text = resources.getString(R.string.app_update_str_version_update_download_progress, progress)
            AppUpdateDownLoadManager.getDownLoader().startDownload(
                updateInfo, mOnDownloadUpdateListener
            )
        }

        if (bundle == null) {
            dismiss()
        }
        AppMethodBeat.o(28780)
    }

    /**
     * 更新缓冲进度
     *
     * @param progress 进度[0..100]
     */
    private fun updateProgressDialog(progress: Int) {
        AppMethodBeat.i(28781)
        val progressTv = downloadProgressTv
        // The synthetic view lookup gives null once the view is gone, so callbacks after
        // onDestroyView change nothing.
        if (progressTv != null) {
            downloadProgressTv.text = progressTv.resources.getString(R.string.app_update_str_version_update_download_progress, progress)
            downloadProgressBar.progress = progress
            if (progress < 100) {
                // Below 100 the dialog is shown again if something hid it.
                if (mDownLoadDialog != null && !mDownLoadDialog!!.isShowing) {
                    mDownLoadDialog!!.show()
                }
            } else {
                // Reaching 100 cancels the downloader's current download and dismisses the dialog.
                AppUpdateDownLoadManager.getDownLoader().cancelDownload()
                dismiss()
            }
        }
        AppMethodBeat.o(28781)
    }

    override fun onDestroy() {
        AppMethodBeat.i(28782)
        super.onDestroy()
        // Cancels the downloader's current download whenever the fragment is destroyed, whether or
        // not it completed.
        AppUpdateDownLoadManager.getDownLoader().cancelDownload()
        AppMethodBeat.o(28782)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(28787)
        super.onDestroyView()
        AppMethodBeat.o(28787)
    }
}
