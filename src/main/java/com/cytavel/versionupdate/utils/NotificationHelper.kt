package com.cytavel.versionupdate.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.content.FileProvider
import com.cytavel.versionupdate.R
import java.io.File

/**
 * 后台下载时的通知栏进度
 */
class NotificationHelper(private val context: Context) {
    private val channelId = "app_update"
    private val notifyId = 0x2345
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private var builder: NotificationCompat.Builder? = null

    fun initNotification(smallIconId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(channelId,
                    UpdateUtils.getAppName(context), NotificationManager.IMPORTANCE_LOW))
        }
        builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIconId)
                .setContentTitle(UpdateUtils.getAppName(context))
                .setContentText(context.getString(R.string.app_update_str_version_update_downloading))
                .setOnlyAlertOnce(true)
        updateProgress(0)
    }

    fun updateProgress(progress: Int) {
        val b = builder ?: return
        b.setProgress(100, progress, false)
                .setContentText(context.getString(R.string.app_update_str_version_update_download_progress, progress))
        manager.notify(notifyId, b.build())
    }

    /**
     * 下载完成，点击通知安装
     */
    fun showDownloadCompleteNotification(context: Context?, file: File) {
        val b = builder ?: return
        val ctx = context ?: this.context
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(ctx, ctx.packageName + ".fileProvider", file)
        } else {
            Uri.fromFile(file)
        }
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val flags = if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0
        b.setProgress(0, 0, false)
                .setContentText(ctx.getString(R.string.app_update_str_version_update_install))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(ctx, 0, intent, flags))
        manager.notify(notifyId, b.build())
    }
}
