/*
 * Sends JSON requests over HTTP through HttpClient, both for typed API requests and for
 * hybrid-bridge requests that arrive as raw JSON text. Both paths funnel into doPost, which signs
 * and encrypts the body when a RequestEncryptor exists, posts it, decrypts a successful reply,
 * records timing for tracking, and hands a raw string to a RawCallback. The typed path then parses
 * that string into the request's response class, while the bridge path passes it on untouched.
 * Every result is reposted to the main thread through MainThreadCallback. The version from
 * setVersion and the encryptor from initialize are shared by all later requests.
 */
package com.cytavel.android.bos.moped.net;

import android.content.Context;
import android.text.TextUtils;

import com.talrelia.ckubt.UBTRecordHelper;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.hybridge.handlerdata.handler.http.netclient.IHBHyBridgeNetClient;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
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

import org.json.JSONException;
import org.json.JSONObject;

public class HttpApiClient implements ApiClient, IHBHyBridgeNetClient {

    /**
     * Transport that performs the actual POST; it is created once in the constructor.
     */
    private HttpClient client;
    /**
     * Stays null until initialize runs; while it is null, doPost sends the plain JSON with no
     * signed params and returns the reply body undecrypted.
     */
    private RequestEncryptor encryptor;
    /**
     * Set by setVersion; when it is null or empty, typed requests get neither version nor
     * __sysTag.
     */
    private String version;

    /**
     * Serializes the request with Jackson; the autoExit flag plays no part in the output.
     */
    private <T> String toJson(T object, boolean autoExit) {
        AppMethodBeat.i(52519);
        String json = JacksonUtils.toJson(object);
        AppMethodBeat.o(52519);
        return json;
    }

    private <T extends BaseApiRequest> void applyCommonParams(T request) {
        AppMethodBeat.i(52518);
        // Both fields hinge on version: until setVersion is called with a non-empty value, a typed
        // request goes out without version and without __sysTag, even if a stored tag exists.
        if (!TextUtils.isEmpty(version)) {
            request.setVersion(version);
            request.set__sysTag(PreferenceUtil.getMaintainPrefs(BaseApplication.getInstance()).getString("__sysTag", null));
        }
        AppMethodBeat.o(52518);
    }

    /**
     * Typed path: stamps common fields, serializes, posts, then parses the raw reply into
     * request.getResponseClazz() and delivers it on the main thread. Here autoExit only reaches
     * the log line in doPost, and the public overload always passes false.
     */
    private <T extends BaseApiResponse> void sendRequest(
            String url,
            final BaseApiRequest<T> request,
            final ResultCallback<T> callback,
            boolean autoExit) {
        AppMethodBeat.i(52517);
        // Must run before serialization so that the stamped fields are part of the JSON body.
        applyCommonParams(request);
        String action = request.getAction();
        doPost(url, toJson(request, autoExit), action, new RawCallback() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                AppMethodBeat.i(52508);
                new MainThreadCallback<T>(callback).onFail(errCode, errMsg);
                AppMethodBeat.o(52508);
            }

            @Override
            public void onSuccess(String ret) {
                AppMethodBeat.i(52509);
                // The reply is parsed into the class the request declares, so each request type
                // fixes its own response type.
                T response = JacksonUtils.fromJson(ret, request.getResponseClazz());
                new MainThreadCallback<T>(callback).onSuccess(response);
                AppMethodBeat.o(52509);
            }
        }, autoExit);
        AppMethodBeat.o(52517);
    }

    /**
     * Shared POST for both paths. The RawCallback is invoked directly from the HttpClient
     * Callback, on whatever thread that uses, so callers wrap it to reach the main thread.
     */
    private void doPost(String url, String request, final String action,
                        final RawCallback callback, boolean autoExit) {
        AppMethodBeat.i(52521);
        // the request body may carry the login token, so it is not logged
        Logger.logWarningWithTag("NetClient", "url: " + url + " encrypt: " + autoExit);
        // Start time for the latency figure reported to tracking on both success and failure.
        final long startTime = System.currentTimeMillis();
        // The signature is built from the plain JSON, before it is encrypted on the next line.
        Map<String, String> params = encryptor != null ? encryptor.buildSignedParams(request) : null;
        String body = encryptor != null ? encryptor.encrypt(request) : request;
        client.request(url, params, action, body, new Callback() {
            @Override
            public void onFailure(Request httpRequest, IOException e) {
                AppMethodBeat.i(52512);
                // Transport errors have no HTTP status, so -1 is the error code; the caller is
                // notified before the tracking record is written.
                callback.onFailure(-1, e.getMessage());
                long timeLong = System.currentTimeMillis() - startTime;
                // Tracking extras are a flat array of alternating keys and values, here api,
                // timelong, protocol and error.
                UBTRecordHelper.recordDebug(
                        BosTrackingEvents.apiResponseFailed,
                        timeLong,
                        new String[]{
                                "api",
                                action,
                                "timelong",
                                String.valueOf(timeLong),
                                "protocol",
                                "http",
                                "error",
                                e.getLocalizedMessage()});
                AppMethodBeat.o(52512);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                AppMethodBeat.i(52513);
                // Only a 2xx status counts as success; any other status goes to onFailure with the
                // HTTP code and message.
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    // The encryptor is read again when the reply arrives, so decryption follows
                    // whatever initialize has set by then, not what was set at send time.
                    if (encryptor != null) {
                        body = encryptor.decrypt(body);
                    }
                    callback.onSuccess(body);
                    long timeLong = System.currentTimeMillis() - startTime;
                    UBTRecordHelper.recordDebug(
                            BosTrackingEvents.apiResponseSuccess,
                            timeLong,
                            new String[]{
                                    "api",
                                    action,
                                    "protocol",
                                    "http",
                                    "timelong",
                                    String.valueOf(timeLong)});
                    // Only the body length is logged, not its content.
                    Logger.logWarningWithTag("NetClient", "action: " + action + " response length: " + body.length());
                } else {
                    callback.onFailure(response.code(), response.message());
                    try {
                        // The failure branch never reads the body, so it is closed here to release
                        // the connection; a close error is only logged.
                        response.body().close();
                    } catch (IOException e) {
                        Logger.logErrorWithTag("NetClient", "close response error", e);
                    }
                }
                AppMethodBeat.o(52513);
            }
        });
        AppMethodBeat.o(52521);
    }

    /**
     * Starts without an encryptor, so requests sent before initialize travel unsigned and
     * unencrypted.
     */
    public HttpApiClient() {
        AppMethodBeat.i(52514);
        client = new HttpClient();
        encryptor = null;
        AppMethodBeat.o(52514);
    }

    @Override
    public void initialize(Context context, boolean autoExit) {
        AppMethodBeat.i(52515);
        // Builds the encryptor from the app assets; calling this again replaces it for all later
        // requests.
        encryptor = new RequestEncryptor(context.getAssets(), autoExit);
        AppMethodBeat.o(52515);
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public <T extends BaseApiResponse> void sendRequest(String url,
                                                    BaseApiRequest<T> request,
                                                    ResultCallback<T> callback) {
        AppMethodBeat.i(52516);
        // Public typed requests always pass false for autoExit.
        sendRequest(url, request, callback, false);
        AppMethodBeat.o(52516);
    }

    @Override
    public void submitHyBridgeHttpRequest(String url, String requestJson, final String action, final ResultCallback callback) {
        AppMethodBeat.i(52520);
        try {
            JSONObject jsonObject = new JSONObject(requestJson);
            jsonObject.put("action", action);
            // Unlike the typed path, these keys are added whatever the version is; org.json drops
            // a key whose value is null, so a missing version or tag simply leaves that key out.
            jsonObject.put("version", version);
            jsonObject.put("__sysTag", PreferenceUtil.getMaintainPrefs(BaseApplication.getInstance()).getString("__sysTag", null));

            // The token is added only when login info exists; otherwise the request goes without
            // it.
            LoginInfo info = MopedApp.component().getUserDBAccessor().getLoginInfo();
            if (info != null) {
                jsonObject.put("token", info.getToken());
            }
            doPost(url, jsonObject.toString(), action, new RawCallback() {
                @Override
                public void onFailure(int errCode, String errMsg) {
                    AppMethodBeat.i(52510);
                    new MainThreadCallback<String>(callback).onFail(errCode, errMsg);
                    AppMethodBeat.o(52510);
                }

                @Override
                public void onSuccess(String ret) {
                    AppMethodBeat.i(52511);
                    new MainThreadCallback<String>(callback).onSuccess(ret);
                    AppMethodBeat.o(52511);

                }
            }, false);
        } catch (JSONException e) {
            // When requestJson is not valid JSON, nothing is sent and the callback is never
            // called.
            e.printStackTrace();
        }
        AppMethodBeat.o(52520);
    }

    /**
     * Untyped string callback between doPost and the typed or bridge wrappers; errCode is -1 for
     * transport errors and the HTTP status otherwise.
     */
    private interface RawCallback {
        void onFailure(int errCode, String errMsg);

        void onSuccess(String ret);
    }
}
