/*
 * Defines one pipeline stage. A stage gets a Chain and reads the current request from it. It then
 * either calls proceed with a possibly changed request to run the later stages, or returns a
 * response itself.
 */
package com.cytavel.android.bos.evehicle.lib.network.interceptor;

import com.cytavel.android.bos.evehicle.lib.network.EVehicleRequest;
import com.cytavel.android.bos.evehicle.lib.network.EVehicleResponse;

import java.io.IOException;

public interface Interceptor {

    /**
     * Intercepts the given request, and returns a response.
     */
    EVehicleResponse intercept(Chain chain) throws IOException;

    interface Chain {
        EVehicleRequest request();

        EVehicleResponse proceed(EVehicleRequest request) throws IOException;
    }

}
