/*
 * Sends a service request of a given type for one guid and returns its outcome as observable data.
 * The request is built with a LiveDataApiCallback and executed, and the returned LiveData is the
 * one that callback exposes. So every status update comes from LiveDataApiCallback, not from this
 * class.
 */
package com.cytavel.android.bos.evehicle.repository.service;

import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.service.ServiceNetworkRequest;
import com.cytavel.android.bos.evehicle.model.api.response.service.ServiceNetworkResult;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class ServiceRepository {

    @Inject
    public ServiceRepository() {
    }

    public MutableLiveData<Resource<ServiceNetworkResult>> requestService(String type, String guid) {
        AppMethodBeat.i(124127);
        LiveDataApiCallback<ServiceNetworkResult> apiCallback = new LiveDataApiCallback<>();
        ServiceNetworkRequest request = new ServiceNetworkRequest();
        request.setType(type);
        request.setGuid(guid);
        request.buildCmd(apiCallback).execute();
        MutableLiveData<Resource<ServiceNetworkResult>> mutableLiveData = apiCallback.getResult();
        AppMethodBeat.o(124127);
        return mutableLiveData;
    }
}
