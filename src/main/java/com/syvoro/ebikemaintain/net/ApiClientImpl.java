/*
 * Sends API requests as JSON over HttpClient, signed and encrypted once init has run, and delivers
 * parsed responses on the main thread. request goes through doRequest, which adds the version and
 * system tag, serializes the request, signs and encrypts it when an encryptor exists, and sends it
 * under the request's action. The OkHttp callback decrypts and parses a successful body into the
 * request's response class, or reports an error; it wraps the caller's callback in
 * MainThreadCallback and records timing for each outcome. init and setVersion must run before
 * request for encryption and common parameters to apply.
 */
package com.syvoro.ebikemaintain.net;

import android.content.Context;
import android.text.TextUtils;

import com.talrelia.ckubt.UBTRecordHelper;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.bos.publicbundle.net.HttpClient;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.library.encrypt.RequestEncryptor;
import com.syvoro.ebikemaintain.analytics.AnalyticsEvents;
import com.syvoro.ebikemaintain.helper.Preferences;
import com.syvoro.ebikemaintain.model.api.request.BaseApiRequest;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.Map;

public class ApiClientImpl implements ApiClient {
    private HttpClient httpClient;
    private RequestEncryptor encrypter;
    private String version;

    public ApiClientImpl() {
        AppMethodBeat.i(134587);
        httpClient = new HttpClient();
        // Null until init runs; every use of encrypter below is guarded, so before init, requests
        // go out as plain JSON with no signing parameters.
        encrypter = null;
        AppMethodBeat.o(134587);
    }

    private <T> String serialize(T entity, boolean isEncrypt) {
        AppMethodBeat.i(134592);
        String json = JacksonUtils.toJson(entity);
        AppMethodBeat.o(134592);
        return json;
    }

    private <T extends BaseApiRequest> void addCommonParams(T baseApiRequest) {
        AppMethodBeat.i(134591);
        // Both fields are set only when setVersion gave a non-empty version; __sysTag is read from
        // preferences on each call and may be null.
        if (!TextUtils.isEmpty(version)) {
            baseApiRequest.setVersion(version);
            baseApiRequest.set__sysTag(Preferences.getPrefs(BaseApplication.getInstance())
                    .getString("__sysTag", null));
        }
        AppMethodBeat.o(134591);
    }

    private <T extends BaseApiResponse> void doRequest(String url, final BaseApiRequest<T> baseApiRequest,
                                                       final ApiCallback<T> callback, boolean isEncrypt) {
        AppMethodBeat.i(134590);
        // Common params are added before serialization so that they end up in the JSON body.
        addCommonParams(baseApiRequest);

        final long start = System.currentTimeMillis();
        String content = serialize(baseApiRequest, isEncrypt);

        Map extra = null;
        // The signature is built from the plain JSON before encryption replaces content, so extra
        // signs the unencrypted text.
        if (encrypter != null) {
            extra = encrypter.buildSignedParams(content);
        }
        if (encrypter != null) {
            content = encrypter.encrypt(content);
        }
        Logger.logWarningWithTag("NetClient", "url: " + url + " action: " + baseApiRequest.getAction() + " encrypt: " + isEncrypt);
        httpClient.request(url, extra, baseApiRequest.getAction(), content, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                AppMethodBeat.i(134581);
                // The error is posted with code -1 and the exception message before the failure
                // event is recorded.
                new MainThreadCallback<T>(callback).onError(-1, e.getMessage());
                // Elapsed time runs from just before serialization; for example, a start at 1000
                // ms and a failure at 1350 ms records 350.
                long timeLong = System.currentTimeMillis() - start;
                UBTRecordHelper.recordDebug(AnalyticsEvents.apiResponseFailed, timeLong, new String[]{"api", baseApiRequest.getAction(),
                        "timelong", String.valueOf(timeLong),
                        "protocol", "http",
                        "error", e.getLocalizedMessage()});
                AppMethodBeat.o(134581);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                AppMethodBeat.i(134582);

                // isSuccessful covers HTTP 200 to 299; other codes go to onError with the HTTP
                // status code and message.
                if (response.isSuccessful()) {
                    String result = response.body().string();
                    if (encrypter != null) {
                        result = encrypter.decrypt(result);
                    }
                    Logger.logWarningWithTag("NetClient", "action: " + baseApiRequest.getAction()
                            + " response received");
                    // Timing stops before JSON parsing, so the recorded time leaves out the parse.
                    long timeLong = System.currentTimeMillis() - start;
                    UBTRecordHelper.recordDebug(AnalyticsEvents.apiResponseSuccess, timeLong, new String[]{"api", baseApiRequest.getAction(),
                            "protocol", "http",
                            "timelong", String.valueOf(timeLong)});
                    // getResponseClazz ties the parse to the request's T, which matches the type
                    // of the ApiCallback.
                    T body = JacksonUtils.fromJson(result, baseApiRequest.getResponseClazz());
                    new MainThreadCallback<T>(callback).onSuccess(body);
                } else {
                    new MainThreadCallback<T>(callback).onError(response.code(), response.message());
                    try {
                        // The body is closed explicitly only on this path; on the success path it
                        // is consumed by string().
                        response.body().close();
                    } catch (IOException e) {
                        Logger.logErrorWithTag("NetClient", "close response error", e);
                    }
                }
                AppMethodBeat.o(134582);
            }
        });
        AppMethodBeat.o(134590);
    }

    @Override
    public void init(Context context, boolean isOnline) {
        AppMethodBeat.i(134588);
        encrypter = new RequestEncryptor(context.getAssets(), isOnline);
        AppMethodBeat.o(134588);
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public <T extends BaseApiResponse> void request(String url, BaseApiRequest<T> baseApiRequest, ApiCallback<T> callback) {
        AppMethodBeat.i(134589);
        // Public requests always pass isEncrypt as false; whether content is encrypted depends
        // only on whether init set an encrypter.
        doRequest(url, baseApiRequest, callback, false);
        AppMethodBeat.o(134589);
    }

}
