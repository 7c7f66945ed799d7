package com.cytavel.versionupdate.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import com.cytavel.versionupdate.entity.UpdateInfo
import com.cytavel.versionupdate.init.InitDataHolder
import com.cytavel.versionupdate.listener.IDownload
import com.cytavel.versionupdate.view.base.BaseDialogFragment
import com.cytavel.versionupdate.view.fragment.DownloadProgressFragment
import com.cytavel.versionupdate.view.fragment.UpdateDialogFragment
import java.io.File

/**
 * 默认版本更新页：先显示更新对话框，确认后显示下载进度；对话框可由 CustomUIConfig 替换
 */
class HelloVersionUpdateActivity : FragmentActivity(), IDownload {
    companion object {
        fun openActivity(context: Context, updateInfo: UpdateInfo) {
            context.startActivity(Intent(context, HelloVersionUpdateActivity::class.java)
                    .putExtra("key_update_entity", updateInfo)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private var updateInfo: UpdateInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateInfo = intent.getSerializableExtra("key_update_entity") as UpdateInfo?
        if (updateInfo == null) {
            finish()
            return
        }
        val statusListener = InitDataHolder.defaultUpdateUIConfig.showStatusListener
        if (statusListener == null) showUpdateDialog(null)
        else statusListener.showCallback({ showUpdateDialog(null) }, { finish() })
    }

    private fun arguments(filePath: String?) = Bundle().apply {
        putSerializable("key_update_entity", updateInfo)
        if (filePath != null) {
            putString("key_update_download_finish", "1")
            putString("key_update_download_file_path", filePath)
        }
    }

    private fun showUpdateDialog(filePath: String?) {
        val dialog = InitDataHolder.customUIConfig.updateDialogFragment ?: UpdateDialogFragment()
        dialog.arguments = arguments(filePath)
        dialog.show(supportFragmentManager)
    }

    override fun startDownload() {
        val progress = InitDataHolder.customUIConfig.downloadProgressFragment ?: DownloadProgressFragment()
        progress.arguments = arguments(null)
        progress.show(supportFragmentManager)
    }

    override fun downloadFinish(file: File) {
        (supportFragmentManager.findFragmentByTag("update_dialog") as? BaseDialogFragment)?.downFinish(file.path)
                ?: showUpdateDialog(file.path)
    }

    override fun downloadFail() {
        (supportFragmentManager.findFragmentByTag("download_progress_dialog") as? DialogFragment)?.dismiss()
    }
}
