/*
 * Wraps one OkHttpClient for posting JSON bodies, either blocking or with an OkHttp Callback. Both
 * constructors get their client from OkHttpFactory, which sets a fresh dispatcher and 10-second
 * timeouts. buildHttpClientWithCrypto may then replace httpClient with a copy that carries a
 * CryptoInterceptor, so it has to run before the posts that should go through it. Every post sends
 * the given string as an application/json body to the given URL.
 */
package com.talrelia.cknetworking.http;

import android.content.Context;

import com.talrelia.cknetworking.logger.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiHttpClient {
    private final String TAG = "ApiHttpClient";
    private OkHttpClient httpClient;

    public static final MediaType MEDIA_TYPE_JSON;

    static {
        AppMethodBeat.i(80781);
        MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        AppMethodBeat.o(80781);
    }

    public ApiHttpClient(){
        AppMethodBeat.i(80775);
        httpClient = OkHttpFactory.createClient();
        AppMethodBeat.o(80775);
    }

    public ApiHttpClient(OkHttpClient client){
        AppMethodBeat.i(80776);
        // The passed client serves as a template: its settings are copied, but its dispatcher and
        // timeouts are replaced.
        httpClient = OkHttpFactory.createNewClient(client);
        AppMethodBeat.o(80776);
    }

    public void buildHttpClientWithCrypto(Context context, boolean enableDynamicCrypto, String cryptoSecret4AES) {
        AppMethodBeat.i(80777);

        if(httpClient == null){
            AppMethodBeat.o(80777);
            return;
        }
        CryptoInterceptor cryptoInterceptor = new CryptoInterceptor(context,enableDynamicCrypto,cryptoSecret4AES);
        // OkHttpClient is immutable, so the interceptor goes onto a rebuilt copy and the field is
        // reassigned; each further call adds one more interceptor.
        OkHttpClient.Builder builder = httpClient.newBuilder();
        builder.addInterceptor(cryptoInterceptor);
        httpClient = builder.build();
        AppMethodBeat.o(80777);
    }

    /**
     * Blocks the calling thread until the call completes. It returns the body text only for a 2xx
     * response, and returns null for any other status or any exception, which is logged only at
     * debug level.
     */
    public String post(String url, String reqJson) {
        AppMethodBeat.i(80778);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, reqJson);

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        Response response = null;
        try {
            response = httpClient.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                return response.body().string();
            }
        } catch (Exception e) {
            Logger.d(TAG, "error in api http client!", e);
        } finally {
            // Closes the body on every path, including after string() has read it.
            if (response != null) {
                response.body().close();
            }
            AppMethodBeat.o(80778);
        }
        return null;
    }

    public void post(String url, String reqJson, Callback callback){
        AppMethodBeat.i(80779);
        post(url,reqJson,new HashMap<>(),callback);
        AppMethodBeat.o(80779);
    }

    public void post(String url, String reqJson, Map<String,String> headers, Callback callback){
        AppMethodBeat.i(80780);
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, reqJson);

        Request.Builder builder = new Request.Builder();
        if(headers != null) {
            for (Map.Entry<String,String> entry:headers.entrySet()) {
                builder.addHeader(entry.getKey(),entry.getValue());
            }
        }

        Request request = builder
                .url(url)
                .post(body)
                .tag(String.class, reqJson)
                .build();

        // Returns at once; the dispatcher runs the call on its own threads and reports the result
        // to callback.
        httpClient.newCall(request).enqueue(callback);
        AppMethodBeat.o(80780);
    }
}
