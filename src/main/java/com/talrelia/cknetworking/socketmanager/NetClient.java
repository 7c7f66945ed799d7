/*
 * Sends API requests over HTTP or TCP and delivers each result to a NetCallback through a
 * MainThreadNetCallback wrapper. Both paths first stamp the configured version onto the request
 * and then serialize it to JSON. The TCP path encrypts that JSON with the configured IEncryptor
 * and decrypts replies when flagged. The HTTP path posts plain JSON with an optional systemCode
 * header and tells the registered HttpCallListeners the action, timing and outcome of each call.
 * Configuration is held in mutable fields set through setters, so they must be set before requests
 * are submitted.
 */
package com.talrelia.cknetworking.socketmanager;

import android.content.Context;
import android.text.TextUtils;

import com.talrelia.cknetworking.api.BaseApiRequest;
import com.talrelia.cknetworking.api.BaseApiResponse;
import com.talrelia.cknetworking.http.ApiHttpClient;
import com.talrelia.cknetworking.logger.Logger;
import com.talrelia.cknetworking.socketmanager.encrypt.IEncryptor;
import com.talrelia.cknetworking.tcp.ApiTcpClient;
import com.talrelia.cknetworking.tcp.IRequestTask;
import com.talrelia.cknetworking.ubt.UBTEventConfig;
import com.talrelia.cknetworking.utils.JsonUtils;
import com.talrelia.cknetworking.utils.Preconditions;
import com.talrelia.ckubt.UBTRecordHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetClient implements INetClient {
    private static final String TAG = "NetClient";

    /**
     * Passed as the service code of every TCP request created by submitTcpRequest.
     */
    private static final String SERVICE_CODE = "123456";

    private ApiTcpClient apiTcpClient;

    private ApiHttpClient apiHttpClient;

    private IEncryptor encryptor;

    private IHttpRequestListener httpRequestListener;

    private String version;

    /**
     * Both stay null until set; __sysTag is copied into the request body only when non-empty,
     * while systemCode becomes a header whenever it is non-null, even if empty.
     */
    private String __sysTag = null;
    private String systemCode = null;

    /**
     * A concurrent queue lets listeners be added or removed while callbacks iterate it on other
     * threads without a ConcurrentModificationException; duplicates are kept and each remove drops
     * one instance.
     */
    ConcurrentLinkedQueue<HttpCallListener> httpCallListeners = new ConcurrentLinkedQueue<>();

    /**
     * Only the HTTP client is created here; TCP requests fail until setApiTcpClient and
     * setEncryptor have been called.
     */
    public NetClient() {
        apiHttpClient = new ApiHttpClient();
    }

    public NetClient(OkHttpClient okHttpClient) {
        apiHttpClient = new ApiHttpClient(okHttpClient);
    }

    public void addHttpCallListener(HttpCallListener httpCallListener) {
        httpCallListeners.add(httpCallListener);
    }

    public void buildOkHttpClientWithCrypto(Context
                                                    context, boolean isDebug, String appBaseUrl) {
        apiHttpClient.buildHttpClientWithCrypto(context, isDebug, appBaseUrl);
    }

    public IHttpRequestListener getHttpRequestListener() {
        return httpRequestListener;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public String get__sysTag() {
        return __sysTag;
    }

    public void removeHttpCallListener(HttpCallListener httpCallListener) {
        httpCallListeners.remove(httpCallListener);
    }

    public void setApiTcpClient(ApiTcpClient apiTcpClient) {
        this.apiTcpClient = apiTcpClient;
    }

    @Override
    public void setEncryptor(IEncryptor encryptor) {
        this.encryptor = encryptor;
    }

    public void setHttpRequestListener(IHttpRequestListener httpRequestListener) {
        this.httpRequestListener = httpRequestListener;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void set__sysTag(String __sysTag) {
        this.__sysTag = __sysTag;
    }

    /**
     * Both public HTTP entry points route to the private overload with the encrypt flag set to
     * false.
     */
    @Override
    public <T extends BaseApiResponse> void submitHttpEncryptRequest(String baseUrl, BaseApiRequest<T> request
            , NetCallback<T> callback) {
        submitHttpEncryptRequest(baseUrl, request, callback, false);
    }

    @Override
    public <T extends BaseApiResponse> void submitHttpRequest(String baseUrl, BaseApiRequest<T> request
            , NetCallback<T> callback) {
        submitHttpEncryptRequest(baseUrl, request, callback, false);
    }

    @Override
    public <T extends BaseApiResponse> void submitTcpRequest(BaseApiRequest<T> request, NetCallback<T> callback) {
        // Zero is passed for both timeout and retry count; how ApiTcpClient treats zero is decided
        // there.
        submitTcpRequest(request, callback, 0L, 0);
    }

    @Override
    public <T extends BaseApiResponse> void submitTcpRequest(BaseApiRequest<T> request, NetCallback<T> callback
            , long timeout) {
        submitTcpRequest(request, callback, timeout, 0);
    }

    @Override
    public <T extends BaseApiResponse> void submitTcpRequest(BaseApiRequest<T> request, NetCallback<T> callback
            , int retryCnt) {
        // The int literal 0 widens to the long timeout parameter.
        submitTcpRequest(request, callback, 0, retryCnt);
    }

    @Override
    public <T extends BaseApiResponse> void submitTcpRequest(BaseApiRequest<T> request, NetCallback<T> callback
            , long timeout, int retryCnt) {
        // The version must be set before logging and before convertRequest serializes the request,
        // or it would be missing from the encrypted payload.
        prepareAppVersionToRequest(request);
        Logger.d(TAG, JsonUtils.toJson(request));
        // The TCP client is checked before the encryptor, so with both missing the callback gets
        // -10000 rather than -10001; both failures carry an empty message.
        if (apiTcpClient == null) {
            Logger.e(TAG, "api tcp client can not be null!");
            new MainThreadNetCallback<>(callback).onFail(-10000, "");
        } else if (encryptor != null) {
            // Captured before enqueueing so spend_time in each callback covers the whole round
            // trip.
            final long startTime = System.currentTimeMillis();
            apiTcpClient.createRequest(SERVICE_CODE, convertRequest(request), timeout, retryCnt).enqueue(new
                                                                                                                 IRequestTask.RequestTaskCallback() {
                @Override
                public void onFailed(int errno, String err) {
                    long l = System.currentTimeMillis() - startTime;
                    Logger.d(TAG, "action: " + request.getAction() + " errorCore: " + String.valueOf(errno) + " error: " + err + " spend_time: "+l);
                    UBTRecordHelper.recordDebug(UBTEventConfig.API_RESPONSE_FAILED,l
                            , new String[]{"api", request.getAction(), "timelong", String.valueOf(l), "protocol", "tcp", "errorCore", String.valueOf(errno), "error", err});
                    new MainThreadNetCallback<>(callback).onFail(errno, err);
                }

                @Override
                public void onCancel() {
                    new MainThreadNetCallback<>(callback).onCancel();
                }

                @Override
                public void onSuccess(boolean msg, String responseStr) {
                    long l = System.currentTimeMillis() - startTime;
                    String decrypt = convertResponse(responseStr, msg);
                    Logger.d(TAG, "action: " + request.getAction() + " spend_time: "+l + " " + decrypt);
                    UBTRecordHelper.recordDebug(UBTEventConfig.API_RESPONSE_SUCCESS,l
                            , new String[]{"api", request.getAction(), "protocol", "tcp","timelong", String.valueOf(l)});
                    // The callback receives whatever fromJson produces for the request's declared
                    // response class.
                    new MainThreadNetCallback<>(callback).onSuccess(JsonUtils.fromJson(decrypt,
                            request.getResponseClazz()));
                }
            });
        } else {
            Logger.e(TAG, "encryptor can not be null!");
            new MainThreadNetCallback<>(callback).onFail(-10001, "");
        }

    }

    /**
     * Serializes the entire request object, version included, and returns the encryptor's output
     * as the wire payload.
     */
    private <T> String convertRequest(T request) {
        Preconditions.checkNotNull(encryptor, "encryptor can not be null when encrypt is 'true'!");
        String encryptRequest = encryptor.encrypt(JsonUtils.toJson(request));
        return encryptRequest;
    }

    /**
     * Plain responses pass through unchanged, so the encryptor is touched only for encrypted
     * replies.
     */
    private String convertResponse(String msg, boolean isEncrypt) {
        if (isEncrypt) {
            return encryptor.decrypt(msg);
        }
        return msg;
    }

    /**
     * An empty or null version leaves whatever version the request already carried.
     */
    private <T extends BaseApiRequest> void prepareAppVersionToRequest(T request) {
        if (!TextUtils.isEmpty(version)) {
            request.setVersion(version);
        }
    }

    private <T extends BaseApiResponse> void submitHttpEncryptRequest(String baseUrl, final BaseApiRequest<T> request
            , final NetCallback<T> callback, boolean isEncrypt) {
        prepareAppVersionToRequest(request);
        if (!TextUtils.isEmpty(__sysTag)) {
            request.set__sysTag(__sysTag);
        }
        // Serialization happens after version and __sysTag are applied so both appear in the
        // posted body.
        String jsonStr = JsonUtils.toJson(request);
        Logger.d(TAG, "url: " + baseUrl + " request: " + jsonStr + " encrypt: " + isEncrypt);
        final long startTime = System.currentTimeMillis();
        Map<String, String> headerMap = new HashMap<>();
        if (systemCode != null) {
            headerMap.put("systemCode", systemCode);
        }
        // OkHttp invokes these callbacks on its own threads, which is why the NetCallback is
        // wrapped before each result is delivered.
        apiHttpClient.post(baseUrl, jsonStr, headerMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                long l = System.currentTimeMillis() - startTime;
                Logger.d(TAG, "action: " + request.getAction() + " error: " + e.getLocalizedMessage() + " spend_time: "+l);
                // Listeners are notified before the caller's callback, and each receives the raw
                // IOException with the elapsed time.
                for (HttpCallListener httpCallListener : httpCallListeners) {
                    httpCallListener.onException(request.getAction(), l, e);
                }
                new MainThreadNetCallback<>(callback).onFail(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {

                    ResponseBody body = response.body();
                    String bodyJson;
                    try {
                        // Reading the body can fail after a successful status; such an IOException
                        // is routed through onFailure so listeners and the caller see it as error
                        // -1.
                        bodyJson = body.string();
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    }
                    BaseApiResponse baseApiResponse = JsonUtils.fromJson(bodyJson, request.getResponseClazz());
                    long l = System.currentTimeMillis() - startTime;
                    // Unparseable JSON yields null here; the caller then gets -1 with the action
                    // name and raw body in the message, and listeners receive a
                    // NullPointerException carrying the same text.
                    if (baseApiResponse == null) {
                        Logger.d(TAG, "action: " + request.getAction() + " error: 服务器返回" + bodyJson + " spend_time: "+l);
                        for (HttpCallListener httpCallListener : httpCallListeners) {
                            httpCallListener.onException(request.getAction(), l, new
                                    NullPointerException(request.getAction() + "服务器返回" + bodyJson));
                        }
                        new MainThreadNetCallback<>(callback).onFail(-1, request.getAction() + "服务器返回" + bodyJson);
                        return;
                    }
                    Logger.d(TAG, "action: " + request.getAction() + " spend_time: "+l + "  "+ bodyJson);
                    for (HttpCallListener httpCallListener : httpCallListeners) {
                        // The parsed code is converted to a string so listeners get the same types
                        // as in the non-2xx branch.
                        httpCallListener.onResponse(response, request.getAction(), String.valueOf(baseApiResponse.getCode()), baseApiResponse.getMsg(), l);
                    }
                    // Unchecked cast: the object was parsed with request.getResponseClazz(), which
                    // is expected to be T.
                    new MainThreadNetCallback<>(callback).onSuccess((T) baseApiResponse);
                } else {
                    // For a non-2xx status such as 404, the caller gets onFail(404, reason phrase)
                    // before the body is closed and timing is measured; listeners then receive
                    // empty code and message strings.
                    new MainThreadNetCallback<>(callback).onFail(response.code(), response.message());
                    response.body().close();
                    long l = System.currentTimeMillis() - startTime;
                    Logger.d(TAG, "action: " + request.getAction() + " errorCore: " + String.valueOf(response.code()) + " error: " + response.message() + " spend_time: "+l);
                    for (HttpCallListener httpCallListener : httpCallListeners) {
                        httpCallListener.onResponse(response, request.getAction(), "", "", l);
                    }
                }
            }
        });
    }

    /**
     * Lets callers observe every HTTP call for metrics; onException covers transport and parse
     * failures, and onResponse covers both successful and non-2xx replies.
     */
    public interface HttpCallListener {
        void onResponse(Response response, String action, String responseCode, String responseMsg, long spendTime);

        void onException(String action, long spendTime, Throwable throwable);
    }

}
