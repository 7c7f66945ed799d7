/*
 * Singleton HTTP client for API calls: a request gets common fields, is serialised to JSON, signed
 * and encrypted when an encryptor exists, and sent through HttpClient; the reply is decrypted,
 * parsed into the request's response class and handed to the caller's NetCallback on the main
 * thread via MainThreadCallback. setVersion and initEncryption set the shared state that every
 * later request reads: version, the application context and the encryptor. Until initEncryption
 * runs, requests go out as plain JSON without signed headers. Successful and transport-failed
 * calls also record a UBT debug event with elapsed time.
 */
package com.cytavel.bos.basic.api.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talrelia.ckubt.UBTRecordHelper;
import com.cytavel.android.bos.publicbundle.net.HttpClient;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.basic.api.base.BaseApiResponse;
import com.cytavel.bos.basic.api.base.NetCallback;
import com.cytavel.android.bos.component.platform.ubt.UbtApiEvents;
import com.cytavel.library.encrypt.RequestEncryptor;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.Map;

public class NetClient {

    /**
     * Created eagerly in the static block; the context it keeps is only ever the application
     * context.
     */
    @SuppressLint("StaticFieldLeak")
    private static NetClient instance;
    private HttpClient httpClient;
    private String version;
    /**
     * Set only from getApplicationContext(); while null, requests carry the version but no
     * __sysTag.
     */
    private Context context;

    static {
        AppMethodBeat.i(102884);
        instance = new NetClient();
        AppMethodBeat.o(102884);
    }

    private NetClient() {
        AppMethodBeat.i(102877);
        httpClient = new HttpClient();
        AppMethodBeat.o(102877);
    }

    public static NetClient getInstance() {
        return instance;
    }

    /**
     * Null means no signing or encryption; once set, it signs and encrypts request bodies and
     * decrypts every successful response body.
     */
    private RequestEncryptor encryptor = null;

    public void initEncryption(Context context, boolean isReleaseMode) {
        AppMethodBeat.i(102879);
        // Built from the context's assets; BasicApiModule passes true for release mode when envTag
        // is "pro".
        encryptor = new RequestEncryptor(context.getAssets(), isReleaseMode);
        this.context = context.getApplicationContext();
        AppMethodBeat.o(102879);
    }

    /**
     * 设置客户端版本号
     */
    public void setVersion(String version, Context ctx) {
        AppMethodBeat.i(102878);
        this.version = version;
        // A null ctx keeps any context already stored.
        if (ctx != null) {
            this.context = ctx.getApplicationContext();
        }
        AppMethodBeat.o(102878);
    }

    public <T extends BaseApiResponse> void request(final String url, final BaseApiRequest<T> request, final NetCallback<T> callback) {
        AppMethodBeat.i(102880);
        // The false flag is only logged; whether the body is encrypted depends solely on whether
        // initEncryption has run.
        doRequest(url, request, callback, false);
        AppMethodBeat.o(102880);
    }

    private <T extends BaseApiResponse> void doRequest(final String url, final BaseApiRequest<T> request, final NetCallback<T> callback, boolean encrypt) {
        AppMethodBeat.i(102881);
        // Must run before serialize so that version and __sysTag are part of the JSON body that is
        // signed and sent.
        applyCommonParams(request);
        // Taken before serialising, so the recorded time includes JSON, signing and encryption
        // work as well as the round trip.
        final long startTime = System.currentTimeMillis();

        String plainContent = serialize(request, encrypt);
        Map<String, String> headers = null;
        // The signature is computed over the plaintext JSON, before encryption, and sent as
        // headers; with no encryptor, headers stays null.
        if (encryptor != null)
            headers = encryptor.buildSignedParams(plainContent);
        String content = plainContent;
        if (encryptor != null)
            content = encryptor.encrypt(plainContent);
        Logger.logWarningWithTag("NetClient", "url: " + url + " action: " + request.getAction() + " encrypt: " + encrypt);
        httpClient.request(url, headers, request.getAction(), content, new Callback() {
            @Override
            public void onFailure(Request failedRequest, IOException e) {
                AppMethodBeat.i(102875);
                // Transport errors use code -1, which no HTTP status has; the callback is posted
                // before the UBT event is recorded.
                new MainThreadCallback<>(callback).postFail(-1, e.getMessage());
                long timeLong = System.currentTimeMillis() - startTime;
                UBTRecordHelper.recordDebug(UbtApiEvents.API_RESPONSE_FAILED, timeLong, new String[]{"api", request.getAction(),
                        "timelong", String.valueOf(timeLong), "protocol", "http", "error", e.getLocalizedMessage()});
                AppMethodBeat.o(102875);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                AppMethodBeat.i(102876);
                if (response.isSuccessful()) {
                    // string() reads the whole body into memory and closes it, so this branch does
                    // not close it again.
                    String responseText = response.body().string();
                    if (encryptor != null)
                        responseText = encryptor.decrypt(responseText);

                    Logger.logWarningWithTag("NetClient", "action: " + request.getAction() + " response length: " + responseText.length());
                    long timeLong = System.currentTimeMillis() - startTime;
                    UBTRecordHelper.recordDebug(UbtApiEvents.API_RESPONSE_SUCCESS, timeLong, new String[]{"api", request.getAction(), "protocol", "http", "timelong", String.valueOf(timeLong)});
                    // Parsing happens on the thread that delivered the response, and only the
                    // finished object is posted; if decrypt or fromJson throws, no callback is
                    // posted for this request.
                    final T baseResponse = JacksonUtils.fromJson(responseText, request.getResponseClazz());
                    new MainThreadCallback<>(callback).postSuccess(baseResponse);
                } else {
                    // Non-2xx replies pass the HTTP status and message to onFail and record no UBT
                    // event.
                    new MainThreadCallback<>(callback).postFail(response.code(), response.message());
                    try {
                        response.body().close();
                    } catch (IOException e) {
                        Logger.logErrorWithTag("NetClient", "close response error", e);
                    }
                }
                AppMethodBeat.o(102876);
            }
        });
        AppMethodBeat.o(102881);
    }

    private <T extends BaseApiRequest> void applyCommonParams(T request) {
        AppMethodBeat.i(102882);
        // Common fields are set only after setVersion has stored a non-empty version; __sysTag
        // also needs a context and is set to null when the preference is absent.
        if (!TextUtils.isEmpty(version)) {
            request.setVersion(version);
            if (context != null) {
                SharedPreferences preferences = PreferencesHelper.getPreferences(context);
                String sysTag = preferences.getString("__sysTag", null);
                request.set__sysTag(sysTag);
            }
        }
        AppMethodBeat.o(102882);
    }

    private <T> String serialize(T request, boolean encrypt) {
        AppMethodBeat.i(102883);
        String s = JacksonUtils.toJson(request);
        AppMethodBeat.o(102883);
        return s;
    }

}
