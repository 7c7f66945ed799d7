/*
 * Downloads an APK through the system DownloadManager into the public Downloads directory and
 * registers a receiver for ACTION_DOWNLOAD_COMPLETE. When the broadcast for this download arrives,
 * the receiver checks the status, starts the system installer on success, and unregisters itself.
 * The receiver keeps the enqueued ID, so it ignores completion broadcasts for other downloads and
 * keeps waiting for its own.
 */
package com.cytavel.android.bos.user.business.settings.command;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.bos.user.business.settings.contract.ChangePhoneView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public class DownloadFileCommand extends AbstractIOCommand implements ChangePhoneView {
    private static final String TAG = "DownloadFileCommandImpl";

    private String title;
    private String description;
    private String fileName;
    private String downloadUrl;

    public DownloadFileCommand(Context context, String title, String description, String fileName, String downloadUrl) {
        super(context);
        this.title = title;
        this.description = description;
        this.fileName = fileName;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void run() {
        AppMethodBeat.i(101471);
        // A null or empty URL enqueues nothing and registers no receiver.
        if (!TextUtils.isEmpty(downloadUrl)) {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
            // Marks the download as an APK; installApk uses the same type for its install intent.
            request.setMimeType("application/vnd.android.package-archive");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.setTitle(title);
            request.setDescription(description);
            // Keeps the system notification visible after the download completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            long downloadId;
            // The receiver is registered only after enqueue succeeds; if enqueue throws, the error
            // is only logged and no install follows.
            try {
                downloadId = downloadManager.enqueue(request);
                DownloadCompleteReceiver receiver = new DownloadCompleteReceiver(downloadId);
                context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            } catch (Exception e) {
                Log.e(TAG, "download file error", e);
            }
        }
        AppMethodBeat.o(101471);
    }

    private static class DownloadCompleteReceiver extends BroadcastReceiver {
        /**
         * Compared with each broadcast's download ID so that only this download triggers an
         * install.
         */
        private long downloadId;

        public DownloadCompleteReceiver(long downloadId) {
            this.downloadId = downloadId;
        }

        private void checkStatusAndInstall(Context context, Long downloadId) {
            AppMethodBeat.i(101469);
            // A broadcast for another download returns without unregistering, so the receiver
            // stays alive for its own download.
            if (DownloadCompleteReceiver.this.downloadId != downloadId) {
                AppMethodBeat.o(101469);
                return;
            }

            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor c = downloadManager.query(query);
            // An empty cursor, such as when the download entry is gone, skips the install but
            // still closes the cursor and unregisters.
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int status = c.getInt(columnIndex);
                String fileUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));

                /**
                 * Get the status of the download and if it is successful then
                 * request for installation
                 */
                if (status != DownloadManager.STATUS_RUNNING) {
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        installApk(context, fileUri);
                    }
                }
            }
            // The receiver unregisters after the first matching broadcast whatever the status, so
            // each download is handled at most once and a failed one prompts nothing.
            c.close();
            context.unregisterReceiver(this);
            AppMethodBeat.o(101469);
        }

        /**
         * Local method to install the application once it has been downloaded
         *
         * @param context
         * @param fileUri local path of the downloaded installation package
         */
        private void installApk(Context context, String fileUri) {
            AppMethodBeat.i(101470);
            // The path comes from the local filename column read in checkStatusAndInstall.
            File fileNme = new File(fileUri);

            Intent promptInstall = new Intent(Intent.ACTION_VIEW) // Install using system UI
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri apkUri = Uri.fromFile(fileNme);
            // From Android N on, sharing file URIs with other apps throws FileUriExposedException,
            // so the DownloadManager content URI is used with a read grant instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                apkUri = downloadManager.getUriForDownloadedFile(downloadId);
                promptInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            /** Set apk file path*/
            promptInstall.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // FLAG_ACTIVITY_NEW_TASK, set above, is needed because the receiver's context is not
            // an Activity.
            context.startActivity(promptInstall);
            AppMethodBeat.o(101470);
        }

        @Override
        public void onReceive(Context context, Intent
                intent) {
            AppMethodBeat.i(101468);
            // Defaults to -1 when the extra is absent; checkStatusAndInstall then rejects any ID
            // that differs from the stored one.
            long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                checkStatusAndInstall(context, referenceId);
            }
            AppMethodBeat.o(101468);
        }
    }
}
