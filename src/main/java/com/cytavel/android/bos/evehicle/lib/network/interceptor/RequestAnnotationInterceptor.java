/*
 * Fills in action, login flag, target class and deserializer from the Request annotation on the
 * body's class, leaving URL and body as they are. Bodies without the annotation pass on unchanged,
 * and a null body stops the call.
 */
package com.cytavel.android.bos.evehicle.lib.network.interceptor;

import com.cytavel.android.bos.evehicle.lib.network.EVehicleRequest;
import com.cytavel.android.bos.evehicle.lib.network.EVehicleResponse;
import com.cytavel.android.bos.evehicle.lib.network.Request;
import com.cytavel.android.bos.evehicle.lib.network.RequestHelper;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;

public class RequestAnnotationInterceptor implements Interceptor {

    @Override
    public EVehicleResponse intercept(Chain chain) throws IOException {
        AppMethodBeat.i(60763);
        EVehicleRequest request = chain.request();
        // A null body throws before proceed, so no later stage runs.
        if (request.getBody() == null) {
            NullPointerException nullPointerException = new NullPointerException("body == null");
            AppMethodBeat.o(60763);
            throw nullPointerException;
        }
        if (!request.getBody().getClass().isAnnotationPresent(Request.class)) {
            request = chain.request();
        } else {
            // copy the settings of the body's @Request annotation onto the request
            Request requestAnnotation = RequestHelper.getRequestAnnotation(request.getBody());
            request = request.newBuilder()
                    .setAction(requestAnnotation.action())
                    .setMustLogin(requestAnnotation.mustLogin())
                    .setTarget(requestAnnotation.target())
                    .setDeserializer(RequestHelper.createDeserializer(requestAnnotation.deserializer()))
                    .build();
        }
        EVehicleResponse proceed = chain.proceed(request);
        AppMethodBeat.o(60763);
        return proceed;
    }
}
