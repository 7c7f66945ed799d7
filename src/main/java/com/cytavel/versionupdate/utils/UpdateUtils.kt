package com.cytavel.versionupdate.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.support.v4.content.FileProvider
import com.cytavel.versionupdate.entity.UpdateError
import com.cytavel.versionupdate.init.InitDataHolder
import java.io.File

object UpdateUtils {

    fun checkNetwork(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val info = cm.activeNetworkInfo
        return info != null && info.isConnected
    }

    /**
     * 把错误交给宿主的 OnUpdateFailureListener
     */
    @JvmOverloads
    fun onUpdateError(code: Int, detail: String? = null) {
        InitDataHolder.appConfig.onUpdateFailureListener?.onFailure(UpdateError(code, detail))
    }

    fun getAppName(context: Context): String {
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    fun getAppVersionName(context: Context?): String? {
        if (context == null) return null
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 打开系统安装界面
     */
    fun installApk(context: Context?, filePath: String) {
        if (context == null) return
        val file = File(filePath)
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
            } else {
                Uri.fromFile(file)
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            onUpdateError(UpdateError.ERROR.UPDATE_UNKNOWN, e.message)
        }
    }
}
