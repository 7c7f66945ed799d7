/*
 * Fetches return-bike results. Both methods turn the caller's Query into a request with build(),
 * give it a new LiveDataApiCallback, execute it, and return the LiveData from that callback's
 * getResult. The two differ only in the request type. Both yield ReturnBikeResult, so one observer
 * type fits either.
 */
package com.cytavel.android.bos.evehicle.repository.parkpoint.returnbike;

import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.returnbike.ReturnBikeCheckLaunchRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.returnbike.ReturnBikeResultRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.returnbike.ReturnBikeResult;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class ReturnBikeResultRepository {

    @Inject
    public ReturnBikeResultRepository() {
    }

    public MutableLiveData<Resource<ReturnBikeResult>> fetchReturnBikeResult(ReturnBikeResultRequest.Query query) {
        AppMethodBeat.i(123924);
        LiveDataApiCallback<ReturnBikeResult> callback = new LiveDataApiCallback<>();
        // A new callback is made on each call, so no two calls share a returned LiveData.
        query.build().buildCmd(callback).execute();
        MutableLiveData<Resource<ReturnBikeResult>> result = callback.getResult();
        AppMethodBeat.o(123924);
        return result;
    }

    public MutableLiveData<Resource<ReturnBikeResult>> fetchCheckLaunchResult(ReturnBikeCheckLaunchRequest.Query query) {
        AppMethodBeat.i(123925);
        LiveDataApiCallback<ReturnBikeResult> callback = new LiveDataApiCallback<>();
        // Same sequence as fetchReturnBikeResult, but built from a
        // ReturnBikeCheckLaunchRequest.Query.
        query.build().buildCmd(callback).execute();
        MutableLiveData<Resource<ReturnBikeResult>> result = callback.getResult();
        AppMethodBeat.o(123925);
        return result;
    }
}
