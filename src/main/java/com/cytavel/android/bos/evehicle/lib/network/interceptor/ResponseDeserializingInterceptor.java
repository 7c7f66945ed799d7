/*
 * Turns the raw text reply produced by later stages into a typed body. It logs the request,
 * proceeds, and requires a 2xx status and a String body. It then runs the request's deserializer
 * with the request's target class and returns a copy of the response holding the result.
 */
package com.cytavel.android.bos.evehicle.lib.network.interceptor;

import com.cytavel.android.bos.evehicle.lib.network.EVehicleRequest;
import com.cytavel.android.bos.evehicle.lib.network.EVehicleResponse;
import com.cytavel.android.bos.evehicle.lib.network.deserializer.ResponseDeserializer;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;

public class ResponseDeserializingInterceptor implements Interceptor {
    @Override
    public EVehicleResponse intercept(Chain chain) throws IOException {
        AppMethodBeat.i(60768);
        final String TAG = "NetClient";
        EVehicleRequest request = chain.request();
        // The full request and the response's length are logged as warnings.
        Logger.logWarningWithTag(TAG, "url: " + request.getUrl() + " request: " + request);

        EVehicleResponse response = chain.proceed(request);

        // A failed call from HttpCallInterceptor carries a null body, so the status check comes
        // first and reports the full response, status and message included.
        if (!response.isSuccess()) {
            IllegalStateException illegalStateException = new IllegalStateException("Error response: " + response);
            AppMethodBeat.o(60768);
            throw illegalStateException;
        }
        if (!(response.getBody() instanceof String)) {
            IllegalStateException illegalStateException2 = new IllegalStateException("Error body.");
            AppMethodBeat.o(60768);
            throw illegalStateException2;
        }
        String rawResponse = (String) response.getBody();
        // The request here must already carry a deserializer set by an earlier stage such as
        // RequestAnnotationInterceptor; if it is null, the deserialize call below throws a
        // NullPointerException.
        ResponseDeserializer deserializer = request.getDeserializer();
        Logger.logWarningWithTag(TAG, "action: " + request.getAction() + " response length: " + rawResponse.length());
        Object body = deserializer.deserialize(rawResponse, request.getTarget());
        EVehicleResponse build = response.newBuilder().setBody(body).build();
        AppMethodBeat.o(60768);
        return build;
    }
}
