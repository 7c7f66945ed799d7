/*
 * Downloads an APK with the system DownloadManager and opens the installer when that download
 * finishes. run builds a request that saves fileName under the public Downloads directory with the
 * given title and description, enqueues it, and registers a DownloadCompleteReceiver that holds
 * the returned id. The receiver gets download-complete broadcasts, ignores those for other ids,
 * looks up the status of its own download, launches an install view on success, and then
 * unregisters itself. Nothing happens when url is null or empty.
 */
package com.syvoro.ebikemaintain.command.account;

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
import com.syvoro.ebikemaintain.command.inter.basis.PlainCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public class DownloadFileCommand extends AbstractIOCommand implements PlainCommand {
    private String title;
    private String description;
    private String fileName;
    private String url;

    public DownloadFileCommand(Context context, String title, String description, String fileName, String url) {
        super(context);
        this.title = title;
        this.description = description;
        this.fileName = fileName;
        this.url = url;
    }

    @Override
    public void run() {
        AppMethodBeat.i(134939);
        if (!TextUtils.isEmpty(url)) {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // The APK MIME type is set here and again on the view intent, so the downloaded file
            // is treated as an installable package both times.
            request.setMimeType("application/vnd.android.package-archive");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.setTitle(title);
            request.setDescription(description);
            // The notification stays visible while downloading and after completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // If enqueue or registerReceiver throws, the error is only logged; when enqueue fails,
            // no receiver is registered.
            try {
                //添加一个下载任务
                long downloadId = downloadManager.enqueue(request);
                DownloadCompleteReceiver receiver = new DownloadCompleteReceiver(downloadId);
                context.registerReceiver(receiver,
                        new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            } catch (Exception e) {
                Log.e("DownloadFileCommandImpl", "download file error", e);
            }
        }
        AppMethodBeat.o(134939);
    }

    /**
     * Static nested class, so it holds no reference to the command; its only state is the id it
     * waits for.
     */
    private static class DownloadCompleteReceiver extends BroadcastReceiver {
        private long downloadId;

        public DownloadCompleteReceiver(long downloadId) {
            this.downloadId = downloadId;
        }

        private void onDownloadFinished(Context context, Long id) {
            AppMethodBeat.i(134923);
            // The download-complete broadcast is not limited to one download, so this id check
            // stops other downloads from triggering this receiver; the boxed id is unboxed for the
            // comparison.
            if (downloadId != id) {
                AppMethodBeat.o(134923);
                return;
            }
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(id);
            Cursor cursor = downloadManager.query(query);
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                String path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                // Only STATUS_SUCCESSFUL leads to an action; the paused, pending, running and
                // failed states all fall through to the cleanup below.
                switch (status) {
                    case DownloadManager.STATUS_PAUSED:
                    case DownloadManager.STATUS_PENDING:
                    case DownloadManager.STATUS_RUNNING:
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        //启动更新界面
                        openApk(context, path);
                        break;
                    case DownloadManager.STATUS_FAILED:
                        break;
                }
            }
            // The receiver is unregistered once a broadcast for its own id arrives, whatever the
            // status, so it handles at most one completion.
            cursor.close();
            context.unregisterReceiver(this);
            AppMethodBeat.o(134923);
        }

        private void openApk(Context context, String path) {
            AppMethodBeat.i(134924);
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Starting an activity from a receiver's Context, which is not an Activity, needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            context.startActivity(intent);
            AppMethodBeat.o(134924);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(134922);
            // A missing id extra reads as -1, and actions other than download-complete are
            // ignored.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                onDownloadFinished(context, downloadId);
            }
            AppMethodBeat.o(134922);
        }
    }
}
