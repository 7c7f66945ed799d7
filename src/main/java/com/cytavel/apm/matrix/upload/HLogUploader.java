/*
 * Uploads log files collected by LogManager. Each file's entries are parsed as LoggerModel
 * messages, packed into one DataRequest and posted through APMPostManager. A file is deleted only
 * when the server answers with JSON code 200, or when it has no entries. upload first checks the
 * network, skips a round if one is already running, then waits on a latch until every file's
 * request has settled before clearing the flag and reporting success. uploadDelayed runs the same
 * flow later on the main looper.
 */
package com.cytavel.apm.matrix.upload;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.InvalidProtocolBufferException;
import com.talrelia.ckubt.utils.NetworkUtil;
import com.cytavel.apm.proto.RootModel;
import com.cytavel.hlog.LogCallback;
import com.cytavel.hlog.LogFile;
import com.cytavel.hlog.LogManager;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects HLog files and uploads them to the server
 */
public class HLogUploader  {
    private static final String TAG = HLogUploader.class.getSimpleName();

    private Application app;

    /**
     * Bound to the main looper whatever thread builds the uploader; only uploadDelayed uses it.
     */
    private Handler handler;

    /**
     * True from the start of a round until its latch is released; a second upload call during that
     * time returns without calling its callback.
     */
    private AtomicBoolean isUploading = new AtomicBoolean(false);

    private String envTag;

    private String channelId;

    private String userGuid;

    public HLogUploader(Application app, String userGuid, String envTag, String channelId) {
        this.app = app;
        handler = new Handler(Looper.getMainLooper());
        this.envTag = envTag;
        this.channelId = channelId;
        this.userGuid = userGuid;
    }

    /**
     * Callback errors cover only the network gate; once retrieval starts, the round always ends
     * with onSuccess, even if individual posts fail.
     */
    public void upload(final Callback callback) {

        if (!NetworkUtil.isNetworkConnected(this.app)) {
            if (callback != null) {
                callback.onError(new Throwable("network is disconnected"));
            }
            return;
        }

        String netType = NetworkUtil.getNetWorkTypeString(this.app);

        // Only the strings "3g", "4g" or "wifi" (any case) pass; any other value, such as "2g",
        // reports an error and uploads nothing.
        if (!"3g".equalsIgnoreCase(netType) && !"4g".equalsIgnoreCase(netType) && !"wifi".equalsIgnoreCase(NetworkUtil.getNetWorkTypeString(app))) {
            // 2g不做上传
            if (callback != null) {
                callback.onError(new Throwable("slow mobile network do not upload log files"));
            }
            return;
        }

        if (isUploading.get()) {
            return;
        }

        isUploading.getAndSet(true);

        LogManager.retrieveLogs(new LogCallback() {
            @Override
            public void onLogsRetrieved(final List<LogFile> bundles) {
                // An empty file list clears the flag at once and reports success.
                final int count = bundles.size();
                if (count == 0) {
                    isUploading.getAndSet(false);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    return;
                }
                // One count per file. Each file releases exactly one: onFailure, onResponse, or
                // the branch for files with no entries.
                final CountDownLatch latch = new CountDownLatch(count);

                for (int i = 0; i < count; i++) {
                    final LogFile bundle = bundles.get(i);
                    List<byte[]> entries = bundle.readEntries();

                    if (entries != null && entries.size() != 0) {

                        RootModel.DataRequest.Builder requestData = RootModel.DataRequest.newBuilder();

                        // An entry that fails to parse is skipped; the remaining entries of the
                        // same file are still sent.
                        for (byte[] data : entries) {
                            try {
                                RootModel.LoggerModel detailModel = RootModel.LoggerModel.parseFrom(data);
                                requestData.addData(detailModel);
                            } catch (InvalidProtocolBufferException e) {
                                e.printStackTrace();
                            }
                        }

                        final byte[] upLoadByte = requestData.build().toByteArray();

                    APMPostManager.uploadHlog(upLoadByte, new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            latch.countDown();
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // Counted down before the body is examined, so every return path below
                            // has already released its slot.
                            latch.countDown();
                            // Unsuccessful or bodiless responses close the body and keep the file
                            // for a later round.
                            if (response == null || !response.isSuccessful() || response.body() == null) {
                                if (response != null && response.body() != null) {
                                    response.body().close();
                                }
                                return;
                            }

                            String string = response.body().string();

                            // Starts at 500 so a body that is not JSON, or has no integer "code",
                            // keeps the file; for example {"code":200} deletes it and {"code":400}
                            // does not.
                            int result = 500;
                            try {
                                JSONObject jsonObject = new JSONObject(string);
                                result = jsonObject.getInt("code");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (result == 200) {
                                bundle.deleteFile();
                                return;
                            }
                        }
                    });

                    } else {
                        // A file with no readable entries is deleted without a request, since
                        // there is nothing to send.
                        latch.countDown();
                        bundle.deleteFile();
                    }
                }
                try {
                    // Blocks the thread running onLogsRetrieved until every file has settled; an
                    // interrupt ends the wait early, and the flag is cleared anyway.
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                isUploading.getAndSet(false);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });

    }

    /**
     * The upload runs on the main thread after delayMillis, so the network checks and retrieval
     * start there.
     */
    public void uploadDelayed(long delayMillis, final Callback callback) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                upload(callback);
            }
        }, delayMillis);
    }

    /**
     * onError is used only when the network is down or too slow; completed rounds always call
     * onSuccess.
     */
    public interface Callback {

        void onSuccess();

        void onError(Throwable error);
    }
}
