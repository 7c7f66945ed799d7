/*
 * Implements the three bike-binding calls the same way. Each builds a request object, hands
 * buildCmd a callback that owns a MutableLiveData, executes the command, then returns that
 * callback's LiveData. The callback is created before buildCmd so the command has somewhere to
 * report. The LiveData is read from the callback afterwards, so whatever the callback sets on it
 * reaches the caller's observers.
 */
package com.cytavel.android.bos.evehicle.repository.bindbike.impl;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.repository.bindbike.BindBikeRepository;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.order.bindbike.BindBikeNoWithOrderRequest;
import com.cytavel.android.bos.evehicle.model.api.request.order.bindbike.ReBindBikeNoWithOrderRequest;
import com.cytavel.android.bos.evehicle.model.api.request.order.bindbike.ValidateBikeNoForBindBikeRequest;
import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;
import com.cytavel.android.bos.evehicle.model.api.response.SimpleCheckBikeWithNoCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

import dagger.Lazy;

public class BindBikeRepositoryImpl implements BindBikeRepository {

    /**
     * Injected as a Lazy, so the CommonComponents provider is not invoked when the repository is
     * built.
     */
    @Inject
    Lazy<CommonComponents> httpClientProvider;

    @Inject
    public BindBikeRepositoryImpl() {
    }

    @Override
    public LiveData<Resource<BaseCheckBikeWithNoResponse>> validateBikeNo(
            String orderNo) {
        AppMethodBeat.i(123843);
        // The single argument is both given to this callback and sent as the request's bike
        // number.
        SimpleCheckBikeWithNoCallback callback = new
                SimpleCheckBikeWithNoCallback(orderNo);
        new ValidateBikeNoForBindBikeRequest()
                .setBikeNo(orderNo)
                .buildCmd(false, callback)
                .execute();
        // The returned LiveData belongs to the callback, so callers should observe it rather than
        // read its value immediately.
        MutableLiveData<Resource<BaseCheckBikeWithNoResponse>> result = callback.getResult();
        AppMethodBeat.o(123843);
        return result;
    }

    @Override
    public LiveData<Resource<Object>> bindBikeNo(String orderId,
                                                 String bikeNo) {
        AppMethodBeat.i(123844);
        // Typed to Object to match the interface, which exposes no typed payload for binding.
        LiveDataApiCallback<Object> callback = new LiveDataApiCallback<>();
        new BindBikeNoWithOrderRequest()
                .setOrderId(orderId)
                .setBikeNo(bikeNo)
                .buildCmd(false, callback)
                .execute();
        MutableLiveData<Resource<Object>> result = callback.getResult();
        AppMethodBeat.o(123844);
        return result;
    }

    @Override
    public LiveData<Resource<Object>> rebindBikeNo(String orderId,
            String bikeNo) {
        AppMethodBeat.i(123845);
        LiveDataApiCallback<Object> callback = new LiveDataApiCallback<>();
        // Same steps as bindBikeNo, with ReBindBikeNoWithOrderRequest in place of the first-bind
        // request.
        new ReBindBikeNoWithOrderRequest()
                .setOrderId(orderId)
                .setBikeNo(bikeNo)
                .buildCmd(false, callback)
                .execute();
        MutableLiveData<Resource<Object>> result = callback.getResult();
        AppMethodBeat.o(123845);
        return result;
    }
}
