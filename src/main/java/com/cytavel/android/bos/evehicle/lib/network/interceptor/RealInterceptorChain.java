/*
 * Runs a list of interceptors in order by handing each one a new chain that points at the next
 * index. The list is shared by every chain object, and each chain holds the request it was created
 * with.
 */
package com.cytavel.android.bos.evehicle.lib.network.interceptor;

import com.google.common.base.Preconditions;
import com.cytavel.android.bos.evehicle.lib.network.EVehicleRequest;
import com.cytavel.android.bos.evehicle.lib.network.EVehicleResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.List;

public class RealInterceptorChain implements Interceptor.Chain {
    private final int index;
    private final EVehicleRequest request;
    private final List<Interceptor> interceptors;

    public RealInterceptorChain(int index, EVehicleRequest request, List<Interceptor> interceptors) {
        this.index = index;
        this.request = request;
        this.interceptors = interceptors;
    }

    @Override
    public EVehicleRequest request() {
        return request;
    }

    @Override
    public EVehicleResponse proceed(EVehicleRequest request) throws IOException {
        AppMethodBeat.i(60762);
        // With three interceptors, proceed at index 0 runs interceptor 0 with a chain at index 1,
        // and so on. The interceptor at index 2 must not call proceed, since index 3 fails this
        // check with an IndexOutOfBoundsException.
        Preconditions.checkElementIndex(index, interceptors.size());
        // Call the next interceptor in the chain.
        RealInterceptorChain next = new RealInterceptorChain(index + 1, request, interceptors);
        Interceptor interceptor = interceptors.get(index);
        EVehicleResponse response = interceptor.intercept(next);

        Preconditions.checkNotNull(request, "interceptor " + interceptor + " returned null");

        AppMethodBeat.o(60762);
        return response;
    }
}
