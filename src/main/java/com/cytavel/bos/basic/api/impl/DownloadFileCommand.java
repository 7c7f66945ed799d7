/*
 * Queues a download of the given URL through Android's DownloadManager into the public Downloads
 * directory and tags it as an APK. run builds and enqueues the request, then registers a receiver
 * that holds the returned download id. The receiver reacts to the system's download-complete
 * broadcast. For its own id it reads the download's status and local file name, hands a successful
 * file to AndPermission's install flow, and then unregisters itself. A null or empty URL makes run
 * do nothing.
 */
package com.cytavel.bos.basic.api.impl;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.bos.basic.api.command.CommonApiCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

public class DownloadFileCommand extends AbstractIOCommand implements CommonApiCommand {
    private String title;
    private String description;
    /**
     * Relative to the public Downloads directory; it is used as the destination name without any
     * check.
     */
    private String fileName;
    private String url;

    public DownloadFileCommand(Context context, String title, String description,
            String fileName, String url) {
        super(context);
        this.title = title;
        this.description = description;
        this.fileName = fileName;
        this.url = url;
    }

    @Override
    public void run() {
        // Matrix trace markers; each i call is paired with an o call using the same id on every
        // exit path, including early returns.
        AppMethodBeat.i(102893);
        // TextUtils.isEmpty is true for both null and "", so neither queues anything or registers
        // a receiver.
        if (!TextUtils.isEmpty(url)) {
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // The MIME type is always the APK type, whatever fileName or the URL contain.
            request.setMimeType("application/vnd.android.package-archive");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.setTitle(title);
            request.setDescription(description);
            //设置下载时及下载完成时，通知栏是否显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Failures in enqueue or registerReceiver are only logged, so the caller gets no
            // failure signal.
            try {
                long id = dm.enqueue(request);
                // The receiver is created after enqueue because it needs the id to filter
                // broadcasts; each successful run registers its own receiver.
                DownloadCompleteReceiver receiver = new DownloadCompleteReceiver(id);
                IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                context.registerReceiver(receiver, intentFilter);
            } catch (Exception e) {
                Log.e("DownloadFileCommandImpl", "download file error", e);
            }
        }
        AppMethodBeat.o(102893);
    }

    /**
     * Static, so a pending receiver holds only its id and not the enclosing command.
     */
    private static class DownloadCompleteReceiver extends BroadcastReceiver {

        private long downloadId;

        public DownloadCompleteReceiver(long downloadId) {
            this.downloadId = downloadId;
        }

        private void onDownloadComplete(Context context, Long downloadId) {
            AppMethodBeat.i(102891);
            // The filter matches every download-complete broadcast. Returning here for another
            // download's id keeps the receiver registered until its own completes.
            if (this.downloadId != downloadId) {
                AppMethodBeat.o(102891);
                return;
            }
            DownloadManager downloadManager =
                    (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            // An empty cursor, for example when the download entry no longer exists, skips
            // installing but still closes the cursor and unregisters.
            if (cursor.moveToFirst()) {
                int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int status = cursor.getInt(statusIndex);
                int localFileNameIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
                String localFileName = cursor.getString(localFileNameIndex);
                // Only STATUS_SUCCESSFUL leads to an install. Any other final status just falls
                // through to cleanup.
                if (status != DownloadManager.STATUS_RUNNING) {
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        installApk(context, localFileName);
                    }
                }
            }
            cursor.close();
            // Unregistering after handling its own id means the receiver acts at most once.
            context.unregisterReceiver(this);
            AppMethodBeat.o(102891);
        }

        /**
         * 安装apk
         * 下载不授权但是裝的时候得给个权限
         */
        private void installApk(Context context, String path) {
            AppMethodBeat.i(102892);
            // The path comes from COLUMN_LOCAL_FILENAME of the finished download and is wrapped in
            // a File for AndPermission's install request.
            AndPermission
                    .with(context)
                    .install()
                    .file(new File(path))
                    .onGranted(new Action<File>() {
                        @Override
                        public void onAction(File data) {
                            AppMethodBeat.i(102889);
                            onFileRejected(data);
                            AppMethodBeat.o(102889);
                        }

                        public void onFileRejected(File files) {

                        }
                    })
                    .start();
            AppMethodBeat.o(102892);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(102890);
            // Reads -1 when the broadcast carries no download id.
            long completeDownLoadId =
                    intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // The action is checked again, so an intent with another action never reaches
            // onDownloadComplete.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                onDownloadComplete(context, completeDownLoadId);
            }
            AppMethodBeat.o(102890);
        }
    }

}
