/*
 * Sends API requests as JSON through an HTTP client, optionally signing and encrypting them, and
 * delivers typed results on the main thread. send calls the private sendRequest, which adds the
 * version and sysTag, turns the request into JSON, builds signed headers and an encrypted body if
 * init has created an encryptor, and logs the URL and action. An HTTP status in the success range
 * is decrypted, parsed into the request's response class and passed to onSuccess. A transport
 * error or any other status goes to onFailure. Each outcome is timed from the send and recorded as
 * a debug event.
 */
package com.cytavel.android.bos.bicycle.network;

import android.content.Context;
import android.text.TextUtils;

import com.talrelia.ckubt.UBTRecordHelper;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.bos.publicbundle.net.HttpClient;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.library.encrypt.RequestEncryptor;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.Map;

public class OkHttpNetClient implements NetClient {

    private HttpClient client;

    /**
     * Stays null until init runs, and while it is null, requests go out as plain JSON with no
     * signed headers and responses are parsed without decryption.
     */
    private RequestEncryptor encryptor;
    /**
     * Set by setVersion, and when it is empty, fillCommonParams adds neither the version nor the
     * sysTag.
     */
    private String version;

    public OkHttpNetClient() {
        AppMethodBeat.i(89271);
        client = new HttpClient();
        encryptor = null;
        AppMethodBeat.o(89271);
    }

    private  <T> String toJson(T bean, boolean prefEncryptLaunch) {
        AppMethodBeat.i(89276);
        String json= JacksonUtils.toJson(bean);
        AppMethodBeat.o(89276);

        return json;
    }

    /**
     * The version and the sysTag from app preferences are added only together. For example, with
     * version "2.0" both are set, and with a null version neither is. A missing preference key
     * gives a null sysTag.
     */
    private <T extends BaseApiRequest> void fillCommonParams(T request) {
        AppMethodBeat.i(89275);
        if (!TextUtils.isEmpty(version)) {
            request.setVersion(version);
            String sysTag = SharedPrefsHelper.getAppPrefs(BaseApplication.getInstance()).getString("__sysTag", null);

            request.set__sysTag(sysTag);
        }
        AppMethodBeat.o(89275);
    }

    private <T extends BaseApiResponse> void sendRequest(String url, final BaseApiRequest<T> request,
                                final ResultCallback<T> callback, final boolean prefEncryptLaunch) {
        AppMethodBeat.i(89274);
        fillCommonParams(request);
        // Captured before serializing, so the measured time includes the work up to and after the
        // HTTP exchange.
        final long startTime = System.currentTimeMillis();
        String json = toJson(request, prefEncryptLaunch);
        Map<String, String> headerMap = null;

        // The signature is built over the plain JSON before it is encrypted, so the headers sign
        // the plaintext and not the body that is sent.
        if (null != encryptor) {
            headerMap = encryptor.buildSignedParams(json);
        }
        // The body falls back to the plain JSON when there is no encryptor.
        String body = json;

        if (null != encryptor) {
            body = encryptor.encrypt(json);
        }
        // the request body carries the login token, so only its action is logged
        Logger.logWarningWithTag("NetClient", "url: " + url + " action: " + request.getAction() + " encrypt: " + prefEncryptLaunch);

        // The result comes back through this OkHttp Callback. Each branch wraps the caller's
        // callback in a new MainThreadCallback, so the caller always receives the result on the
        // main thread.
        client.request(url, headerMap, request.getAction(), body, new Callback() {
            @Override
            public void onFailure(Request request1, IOException e) {
                AppMethodBeat.i(89269);
                ResultCallback<T> req = new MainThreadCallback<T>(callback);
                // A transport error has no HTTP status, so -1 stands for it, with the exception's
                // message.
                req.onFailure(-1, e.getMessage());
                long timeLong = System.currentTimeMillis() - startTime;
                UBTRecordHelper.recordDebug(BosUbtEvents.apiResponseFailed, timeLong
                        , new String[]{"api", request.getAction(), "timelong", String.valueOf(timeLong), "protocol", "http",
                        "error", e.getLocalizedMessage()});
                AppMethodBeat.o(89269);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                AppMethodBeat.i(89270);
                // isSuccessful is true for codes 200 to 299, and any other code goes to the else
                // branch.
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, which is why only the else
                    // branch closes the body itself.
                    String result = response.body().string();

                    if (null != encryptor) {
                        // Decrypted before parsing, so the parser sees the plain JSON.
                        result = encryptor.decrypt(result);
                    }
                    // the response body may carry tokens or user data, so only its action is logged
                    Logger.logWarningWithTag("NetClient", "action: " + request.getAction() + " response received");
                    long timeLong = System.currentTimeMillis() - startTime;
                    UBTRecordHelper.recordDebug(BosUbtEvents.apiResponseSuccess, timeLong
                            , new String[]{"api", request.getAction(), "protocol", "http", "timelong", String.valueOf(timeLong)});

                    // The response class comes from the request, so the unchecked cast to T holds
                    // as long as the request declares a matching class.
                    T bean = JacksonUtils.fromJson(result, (Class<T>) request.getResponseClazz());
                    ResultCallback<T> req = new MainThreadCallback<T>(callback);
                    req.onSuccess(bean);
                } else {
                    ResultCallback<T> req = new MainThreadCallback<T>(callback);
                    // The HTTP status and its reason are passed on, for example 404 with "Not
                    // Found".
                    req.onFailure(response.code(), response.message());
                    try {
                        response.body().close();
                    } catch (IOException e) {
                        Logger.logErrorWithTag("NetClient", "close response error", e);
                    }
                }
                AppMethodBeat.o(89270);
            }
        });
        AppMethodBeat.o(89274);
    }

    @Override
    public void init(Context context, boolean prefEncryptLaunch) {
        AppMethodBeat.i(89272);
        // Replaces any encryptor made earlier, so calling init again swaps the key material used
        // for later requests.
        encryptor = new RequestEncryptor(context.getAssets(), prefEncryptLaunch);
        AppMethodBeat.o(89272);
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public <T extends BaseApiResponse> void send(String url, BaseApiRequest<T> request, ResultCallback<T> callback) {
        AppMethodBeat.i(89273);
        // The encryption flag is always false on this path, so it only affects the log line, since
        // toJson does not read it.
        sendRequest(url, request, callback, false);
        AppMethodBeat.o(89273);
    }
}
