/*
 * Downloads a URL into a file in a given directory on OkHttp's worker threads, and reports
 * progress, the saved path or the error through a caller-supplied callback. One lazily created
 * instance holds one OkHttpClient that every download shares. getCacheSubdir can supply the target
 * directory under the app cache.
 */
package com.cytavel.bos.portal.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    private final OkHttpClient client;

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static FileDownloader instance;

    /**
     * Methods run on OkHttp's dispatcher thread, not the caller's; onProgress receives a truncated
     * whole percentage.
     */
    public interface DownloadCallback {
        void onSuccess(String filePath);
        void onError(Throwable e);
        void onProgress(int i);
    }

    private FileDownloader() {
        AppMethodBeat.i(81600);
        client = new OkHttpClient();
        AppMethodBeat.o(81600);
    }

    public static FileDownloader getInstance() {
        AppMethodBeat.i(81599);
        if (instance == null) {
            instance = new FileDownloader();
        }
        FileDownloader fileDownloader = instance;
        AppMethodBeat.o(81599);
        return fileDownloader;
    }

    /**
     * 获取cache下的子文件夹
     */
    public static String getCacheSubdir(Context context, String dir) {
        AppMethodBeat.i(81602);
        // Creates the subdirectory under the app cache, with any missing parents, only when it is
        // absent, and returns its absolute path in both cases.
        File file = new File(context.getCacheDir(), dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        String absolutePath = file.getAbsolutePath();
        AppMethodBeat.o(81602);
        return absolutePath;
    }
    /**
     * 从url中获取文件名称
     */
    @NonNull
    private String getFileName(String url) {
        AppMethodBeat.i(81603);
        String str = TextUtils.isEmpty(url) ? null : url.substring(url.lastIndexOf("/") + 1);
        AppMethodBeat.o(81603);
        return str;
    }

    public void download(final String url, final String dir, final DownloadCallback callback) {
        AppMethodBeat.i(81601);
        // An empty url or dir returns at once and fires no callback.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dir)) {
            AppMethodBeat.o(81601);
            return;
        }

        //创建一个Request
        Request request = new Request.Builder().url(url).build();
        // enqueue makes the call asynchronous, so download returns before any callback fires.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                AppMethodBeat.i(81597);
                if (callback != null) {
                    callback.onError(e);
                }
                AppMethodBeat.o(81597);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                AppMethodBeat.i(81598);
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                try {
                    is = response.body().byteStream();
                    // A non-2xx status becomes an IOException, which the catch below passes to
                    // onError.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected response code " + response.code());
                    }
                    // contentLength is -1 when the length is unknown, and the total > 0 check then
                    // suppresses every progress report.
                    long total = response.body().contentLength();
                    long sum = 0;

                    // An existing file with the same name is overwritten, because FileOutputStream
                    // truncates by default.
                    File file = new File(dir, getFileName(url));
                    fos = new FileOutputStream(file);

                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Example: total 10000 and sum 2048 give 20.48, which is truncated to 20.
                        int progress = (int) (sum * 1.0f / total * 100);
                        if (callback != null && total > 0) {
                            callback.onProgress(progress);
                        }
                    }

                    fos.flush();
                    if (callback != null) {
                        callback.onSuccess(file.getAbsolutePath());
                    }
                } catch (Exception e) {
                    // Any exception from the try block lands here and goes to onError, including
                    // one thrown by onProgress or onSuccess.
                    if (callback != null) {
                        callback.onError(e);
                    }
                } finally {
                    // Each stream is closed in its own try, so a failure closing the input still
                    // lets the output close.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    AppMethodBeat.o(81598);
                }
            }
        });
        AppMethodBeat.o(81601);
    }
}
