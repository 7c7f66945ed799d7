/*
 * Rewrites requests whose body is a BasePlatformApiRequest so that the action and target class
 * come from the body itself and replies are read with a new EVehicleDirectResponseDeserializer.
 * URL, body and login flag are kept, and other requests go on unchanged.
 */
package com.cytavel.android.bos.evehicle.lib.network.interceptor;

import com.cytavel.android.bos.component.platform.model.api.request.BasePlatformApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.EVehicleRequest;
import com.cytavel.android.bos.evehicle.lib.network.EVehicleResponse;
import com.cytavel.android.bos.evehicle.lib.network.RequestHelper;
import com.cytavel.android.bos.evehicle.lib.network.deserializer.EVehicleDirectResponseDeserializer;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;

/**
 * 解析platform model
 */
public class PlatformRequestInterceptor implements Interceptor {

    @Override
    public EVehicleResponse intercept(Chain chain) throws IOException {
        AppMethodBeat.i(60761);
        EVehicleRequest request = chain.request();
        if (request.getBody() instanceof BasePlatformApiRequest) {
            BasePlatformApiRequest clientApiRequest = (BasePlatformApiRequest) request.getBody();
            // The rebuilt request replaces the old one before proceed, so later stages such as
            // ResponseDeserializingInterceptor see these values.
            request = request.newBuilder()
                    .setAction(clientApiRequest.getAction())
                    .setDeserializer(RequestHelper.createDeserializer(EVehicleDirectResponseDeserializer.class))
                    .setTarget(clientApiRequest.getResponseClazz())
                    .build();
        }
        EVehicleResponse proceed = chain.proceed(request);
        AppMethodBeat.o(60761);
        return proceed;
    }
}
