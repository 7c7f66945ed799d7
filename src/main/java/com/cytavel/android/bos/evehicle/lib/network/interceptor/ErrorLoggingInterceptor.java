/*
 * Passes the request on unchanged and returns the rest of the chain's response as it is. Any
 * exception from later interceptors is logged under the NetClient tag and then rethrown, so it
 * still reaches the caller.
 */
package com.cytavel.android.bos.evehicle.lib.network.interceptor;

import com.cytavel.android.bos.evehicle.lib.network.EVehicleResponse;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;

public class ErrorLoggingInterceptor implements Interceptor {
    @Override
    public EVehicleResponse intercept(Chain chain) throws IOException {
        AppMethodBeat.i(60764);
        final String TAG = "NetClient";
        EVehicleResponse result;
        try {
            result = chain.proceed(chain.request());
        } catch (Exception e) {
            Logger.logException(TAG, e);
            AppMethodBeat.o(60764);
            throw e;
        }

        AppMethodBeat.o(60764);
        return result;
    }
}
