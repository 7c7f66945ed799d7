/*
 * Uploads stored tracking logs to the server over HTTP, one type at a time in a fixed order, and
 * also sends single records for immediate upload. Logs are read in chunks from the storage shared
 * with UBTEventRecorder. Each chunk is posted as one form field and deleted only after the server
 * answers with success, so a failed post leaves it in storage for the next pass. The calls block
 * on the network, so UBTPostScheduler runs them on its executor. setUbtServerUrl must be called
 * before any send.
 */
package com.talrelia.ckubt;

import android.support.annotation.RestrictTo;
import android.text.TextUtils;
import android.util.Log;

import com.talrelia.ckubt.model.UbtLogData;
import com.talrelia.ckubt.utils.OkHttpFactory;
import com.talrelia.ckubt.utils.UbtLogFormatUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Ubt 上传到server服务
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class UBTPostManager {

    private final static String TAG = "UBTPostManager";

    //ubt的服务器地址
    private String ubtServerUrl;

    /**
     * Built once by OkHttpFactory and reused for every request, so connections can be pooled.
     */
    private final OkHttpClient okHttpClient;

    /**
     * The same storage object UBTEventRecorder saves into, taken at construction.
     */
    private UbtLogStorage ubtLogStorage;

    public UBTPostManager() {
        AppMethodBeat.i(83623);
        this.okHttpClient = OkHttpFactory.createClient();
        this.ubtLogStorage = UBTEventRecorder.getInstance().getLogStorage();
        AppMethodBeat.o(83623);
    }

    /**
     * 将UBT事件发送到server服务
     *
     * @return 发送成功与否
     */
    public boolean postEventsToServer() {
        AppMethodBeat.i(83624);
        // Types go in the order error, debug, info. The first type that fails ends the pass, so
        // later types wait for the next pass.
        if (!postEventsToServer("error")) {
            AppMethodBeat.o(83624);
            return false;
        }

        if (!postEventsToServer("debug")) {
            AppMethodBeat.o(83624);
            return false;
        }

        if (!postEventsToServer("info")) {
            AppMethodBeat.o(83624);
            return false;
        }

        AppMethodBeat.o(83624);
        return true;
    }

    //将特定类型的数据上传的server
    //postData =>   sendToServer
    public boolean postEventsToServer(String type) {
        AppMethodBeat.i(83625);
        boolean flag = true;
        while (true) {
            // Fetches the latest chunk of this type, with 300 as the size argument. A chunk whose
            // text is empty or null, as EmptyLogChunk's is, ends the loop.
            UbtLogChunk ubtLogChunk = ubtLogStorage.getLatestUbtLogs(type, 300);
            String postData = ubtLogChunk.getLogText();
            if (TextUtils.isEmpty(postData)) {
                break;
            } else {
                flag = sendToServer(postData);
                // On a failed send the chunk stays in storage and false is returned.
                if (!flag) {
                    break;
                }
                // Deleted only after a successful send. When delete reports false, the loop stops
                // and the method returns true.
                boolean delSuccess = ubtLogChunk.delete();
                if (delSuccess) {
                    ubtLogChunk.delete();
                } else {
                    flag = true;
                    break;
                }
            }
        }
        AppMethodBeat.o(83625);
        return flag;
    }


    private boolean sendToServer(String logText) {
        AppMethodBeat.i(83626);
        // Empty text counts as a failure, and no request is made.
        if (TextUtils.isEmpty(logText)) {
            AppMethodBeat.o(83626);
            return false;
        }
        Response response = null;
        boolean isSuccess = false;
        Request.Builder builder = new Request.Builder()
                .url(ubtServerUrl)
                .header("connection", "keep-alive")
                .addHeader("Charset", "UTF-8");
        // The whole chunk text goes in one form field named loggingList.
        RequestBody formBody = new FormBody.Builder()
                .add("loggingList", logText)
                .build();

        builder.post(formBody);

        // In debug mode the full payload is written to logcat.
        if (UBTEventRecorder.getInstance().isDebug()) {
            Log.d("ubt", logText);
        }
        try {
            Request request = builder.build();
            // Synchronous call, so it must not run on the main thread. Success means an HTTP 2xx
            // status; an IOException counts as failure.
            response = okHttpClient.newCall(request).execute();
            isSuccess = response.isSuccessful();
        } catch (IOException e) {
            Log.e(TAG, "ubt send to server", e);
        } finally {
            // 记得关闭response的body，否则会泄露（报错：A connection to http://www.example.com/ was leaked. Did you forget to close a response body?）
            if (response != null && response.body() != null) {
                try {
                    response.body().close();
                } catch (Exception e) {
                    Log.e(TAG, "ubt send to server success, but caught exception on close response body", e);
                }
            }
        }
        AppMethodBeat.o(83626);
        return isSuccess;
    }

    public boolean sendToServer(String type, UbtLogData logData) {
        AppMethodBeat.i(83627);
        // Formats the single record together with its type into upload text, then sends it through
        // the same path as batch chunks.
        String realTimeLog = UbtLogFormatUtil.convertToUploadFormat(type, logData);
        boolean result = sendToServer(realTimeLog);
        AppMethodBeat.o(83627);
        return result;
    }

    public void setUbtServerUrl(String ubtServerUrl) {
        // Read on every send, so it must be set before the first one.
        this.ubtServerUrl = ubtServerUrl;
    }
}
