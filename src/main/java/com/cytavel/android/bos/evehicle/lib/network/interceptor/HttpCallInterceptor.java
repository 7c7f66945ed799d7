/*
 * Sends the request over HTTP and builds the first response, so it does not call proceed and must
 * be the last interceptor in the chain. The body becomes JSON, may be signed and encrypted, and is
 * POSTed to the request URL with one shared OkHttp client. The reply's code and message always go
 * into the response, but its text goes in only on success. Signing and encryption happen only
 * after init() has set the static encryptor; before that, requests and replies travel as plain
 * text.
 */
package com.cytavel.android.bos.evehicle.lib.network.interceptor;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.cytavel.android.bos.evehicle.lib.network.EVehicleRequest;
import com.cytavel.android.bos.evehicle.lib.network.EVehicleResponse;
import com.cytavel.android.bos.evehicle.lib.network.exception.EVehicleBizException;
import com.cytavel.android.bos.publicbundle.net.HttpClientFactory;
import com.cytavel.library.encrypt.RequestEncryptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.Map;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.codehaus.jackson.map.annotate.JsonSerialize;

public class HttpCallInterceptor implements Interceptor {
    public static final MediaType MediaType_application_json_utf_8;
    final static ObjectMapper objectMapper;
    private static final OkHttpClient client;

    /**
     * Shared by all instances and left null until init() runs; the request path and the reply path
     * each check it separately.
     */
    static RequestEncryptor encryptor;

    static {
        AppMethodBeat.i(60767);
        MediaType_application_json_utf_8 = MediaType.parse("application/json; charset=utf-8");
        objectMapper = new ObjectMapper();
        // Null fields are left out of request JSON, unknown response properties are ignored, and
        // beans with no properties serialize instead of throwing.
        objectMapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(SerializationConfig.Feature.FAIL_ON_EMPTY_BEANS, false);
        client = HttpClientFactory.createClient();
        AppMethodBeat.o(60767);
    }

    /**
     * Only the first call builds the encryptor from the app's assets, and later calls return at
     * once. The synchronized re-check keeps two concurrent first calls from both building one.
     */
    public static void init(Context context, boolean debugMode) {
        AppMethodBeat.i(60765);
        if (encryptor != null) {
            AppMethodBeat.o(60765);
            return;
        }

        synchronized (RequestEncryptor.class) {
            if (encryptor == null) {
                encryptor = new RequestEncryptor(context.getAssets(), debugMode);
            }
            else
            {
                AppMethodBeat.o(60765);
                return;
            }
        }
        AppMethodBeat.o(60765);
    }

    @Override
    public EVehicleResponse intercept(Chain chain) throws IOException, EVehicleBizException {
        AppMethodBeat.i(60766);
        Preconditions.checkNotNull(client);

        EVehicleRequest request = chain.request();


        final String requestJson;
        // Strings and other CharSequence bodies are sent as their text without JSON encoding;
        // every other object goes through the mapper.
        if (!(request.getBody() instanceof CharSequence)) {
            requestJson = objectMapper.writeValueAsString(request.getBody());
        } else {
            requestJson = String.valueOf(request.getBody());
        }

        final Request.Builder httpRequestBuilder = new Request.Builder().url(request.getUrl());
        String body = requestJson;
        if (encryptor != null) {
            // The signature is built from the plain JSON before encryption and sent as headers,
            // while the POST body carries the encrypted text.
            final Map<String, String> signatureParams = encryptor.buildSignedParams(body);

            body = encryptor.encrypt(requestJson);

            for (Map.Entry<String, String> entry : signatureParams.entrySet()) {
                httpRequestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }

        httpRequestBuilder.post(RequestBody.create(MediaType_application_json_utf_8, body));

        final Response rawHttpResponse = client.newCall(httpRequestBuilder.build()).execute();

        final EVehicleResponse.ResponseBuilder<Object> responseBuilder = new EVehicleResponse.ResponseBuilder<>()
                .setStatus(rawHttpResponse.code()).setMessage(rawHttpResponse.message());
        if (rawHttpResponse.isSuccessful()) {
            String rawBody = rawHttpResponse.body().string();

            if (encryptor != null) {
                responseBuilder.setBody(encryptor.decrypt(rawBody));
            } else {
                responseBuilder.setBody(rawBody);
            }
        } else {
            // A failed reply's body is closed without being read so its connection is released,
            // and the response keeps a null body.
            rawHttpResponse.body().close();
        }
        EVehicleResponse build = responseBuilder.build();
        AppMethodBeat.o(60766);
        return build;
    }
}
