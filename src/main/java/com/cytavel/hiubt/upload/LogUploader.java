/*
 * Sends stored tracking logs to a server as one protobuf POST when the app goes to the background.
 * It also tries once, 20 seconds after the first foreground event, if nothing has been sent by
 * then. uploadPendingLogs flushes the LogStorage, reads a batch, encodes it with
 * UploadRequestBuilder and hands the bytes to the inner HttpSender, which posts them
 * asynchronously through OkHttp. The uploading flag, raised by HttpSender around each request, is
 * checked so a new batch is not started while one is outstanding. The batch is deleted from
 * storage only when the send reports success.
 */
package com.cytavel.hiubt.upload;

import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Context;
import android.os.Handler;

import com.cytavel.android.component.logger.core.LogDispatcher;
import com.cytavel.hiubt.HiUBT;
import com.cytavel.hiubt.storage.LogBatch;
import com.cytavel.hiubt.storage.LogStorage;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class LogUploader {
    private Context appContext;
    private HttpSender sender;
    private LogStorage logStore;
    /**
     * Raised at the start of HttpSender.send and lowered after the callback has run; isUploading
     * reads it.
     */
    private AtomicBoolean uploading = new AtomicBoolean(false);

    /**
     * 构造函数
     *
     * @param appContext 上下文context
     * @param serverUrl  上传的url
     */
    public LogUploader(Context appContext, String serverUrl, LogStorage logStorage) {
        this.appContext = appContext;
        sender = new HttpSender(serverUrl);
        this.logStore = logStorage;
        registerLifecycleListener();
    }


    /**
     * Makes the delayed foreground check run only for the first foreground event after
     * construction.
     */
    private boolean shouldCheckOnForeground = true;
    /**
     * Set by upload and not reset in this class, so once any upload has started the delayed
     * foreground check does nothing.
     */
    private boolean uploadedRecently = false;

    private void registerLifecycleListener() {
        // Observes the process-wide lifecycle, so these hooks follow the app as a whole rather
        // than a single activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener() {
            @Override
            void onEnterBackground() {
                super.onEnterBackground();
                //进入后台时上传未上传的日志
                uploadPendingLogs();
            }

            @Override
            void onEnterForeground() {
                super.onEnterForeground();
                //首次进入前台20秒后，如果没有上传过日志则尝试上传
                if (shouldCheckOnForeground) {
                    shouldCheckOnForeground = false;
                    // new Handler() binds to the calling thread's looper; lifecycle events arrive
                    // on the main thread, so the check runs there 20000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!uploadedRecently) {
                                uploadPendingLogs();
                            }
                        }
                    }, 20000);
                }
            }
        });
    }

    /**
     * 上传未上传的日志
     */
    private void uploadPendingLogs() {
        // When tracking is disabled nothing is flushed or sent, and stored logs remain for a later
        // call.
        if (!HiUBT.getInstance().isEnabled()) {
            return;
        }
        /**
         * 保存缓冲中的日志
         */
        logStore.flush();
        /**
         * 获取本地存储日志数据
         */
        final LogBatch batch = logStore.getBatch(-1);
        // Flushing first moves buffered entries into storage so this batch includes them; an empty
        // batch, or a request already in flight, ends the call with no request and nothing
        // deleted.
        int logCount = batch.getCount();
        /*
        如果目前没有在上传，并且有日志，那么触发上传
         */
        if (!isUploading() && logCount > 0) {
            //序列化
            byte[] sendingData = UploadRequestBuilder.encode(batch);
            // Progress messages go to LogDispatcher only while HiUBT reports active.
            if (HiUBT.getInstance().isActive()) {
                LogDispatcher.logInfo("UBTLog", "开始上传:日志数量" + logCount);
            }
            // On success the batch just sent is removed; on failure it stays in storage and is
            // read again by a later upload.
            upload(sendingData, new UploadCallback() {
                @Override
                public void onSuccess() {
                    if (HiUBT.getInstance().isActive()) {
                        LogDispatcher.logInfo("jdoe", "上传成功，删除chunk");
                    }
                    batch.delete();
                }

                @Override
                public void onFailure() {
                    if (HiUBT.getInstance().isActive()) {
                        LogDispatcher.logInfo("jdoe", "上传失败");
                    }
                }
            });
        }

    }


    /**
     * Public path that marks uploadedRecently before sending, so callers outside this class also
     * suppress the delayed foreground check; callback gets onSuccess or onFailure with the
     * outcome.
     */
    public void upload(byte[] logData, UploadCallback callback) {
        uploadedRecently = true;
        sender.send(logData, callback);
    }

    public interface UploadCallback {

        void onSuccess();

        /**
         * 上传失败
         */
        void onFailure();

    }

    public boolean isUploading() {
        return uploading.get();
    }

    private class HttpSender {
        private final MediaType mediaType;

        private OkHttpClient client;
        private String url;

        /**
         * One OkHttpClient is built per sender and reused for every request.
         */
        public HttpSender(String serverUrl) {
            super();
            this.mediaType = MediaType.parse("application/protobuf");
            this.url = serverUrl;
            createClient();
        }

        private void createClient() {
            // Ten-second connect, read and write limits; a timeout reaches Callback.onFailure as
            // an IOException.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            client = builder
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS).build();
        }

        public void send(byte[] data, UploadCallback callback) {
            // The flag goes up before the empty check, so isUploading is true even during the
            // synchronous success path below.
            uploading.set(true);
            // Nothing to send counts as success, so the caller deletes its batch without a
            // request; e.g. a batch whose records all failed to parse encodes to zero bytes.
            if (data == null || data.length == 0) {
                //没有数据需要上传，即成功
                callback.onSuccess();
                uploading.set(false);
                return;
            }

            // The protobuf bytes are the POST body, with the same media type also set as a header.
            Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(mediaType, data))
                    .addHeader("connection", "keep-alive")
                    .addHeader("Content-Type", "application/protobuf")
                    .addHeader("Accept-Charset", "utf-8")
                    .build();

            // enqueue returns at once; the outcome arrives later on an OkHttp dispatcher thread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network errors and timeouts land here; uploading is cleared only after the
                    // callback returns.
                    callback.onFailure();
                    if (HiUBT.getInstance().isActive()) {
                        LogDispatcher.logWarn("UBTLog", "数据上传失败");
                        e.printStackTrace();
                    }
                    uploading.set(false);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    boolean succ = false;
                    // Success needs an HTTP 2xx status and a JSON body whose code field is 200;
                    // HTTP 200 with {"code":500}, a missing code (read as 0) or an unparsable body
                    // all count as failure.
                    if (response.isSuccessful() && response.body() != null) {
                        try {
                            JSONObject json = new JSONObject(response.body().string());
                            int code = json.optInt("code");
                            succ = code == 200 ? true : false;
                        } catch (Exception e) {
                            if (HiUBT.getInstance().isActive()) {
                                LogDispatcher.logError("UBTLog", "ubt日志上传失败");
                                e.printStackTrace();
                            }

                        }

                    }
                    // Closing the body releases the connection back to OkHttp whether or not the
                    // body was read.
                    if (response.body() != null) {
                        response.body().close();
                    }
                    if (succ) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure();
                    }
                    uploading.set(false);

                }
            });
        }

    }

}
