/*
 * Adapts the callback-based NetCall to LiveData: the object is itself the LiveData it returns, so
 * calling asLiveData posts a loading result, enqueues an asynchronous call for the stored URL and
 * body, and later posts a success or error result built by the nested Result class. The client is
 * reached through a weak reference, so it must still be alive when asLiveData runs.
 */
package com.cytavel.android.bos.evehicle.lib.network.client.impl;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Preconditions;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.cytavel.android.bos.evehicle.lib.network.exception.EVehicleBizException;
import com.cytavel.evehicle.lib.resource.LibResources;

import java.io.IOException;
import java.lang.ref.WeakReference;

class LiveDataCall<REQ, RESP> extends LiveData<EVehicleLiveDataNetClient.CallResult<RESP>> implements EVehicleLiveDataNetClient.LiveCall<REQ, RESP> {

    private final String key;

    private final REQ request;

    /**
     * Weak so a pending call does not keep the client alive; once the client has been collected,
     * asLiveData fails in checkNotNull with a NullPointerException.
     */
    private final WeakReference<NetClientImpl> clientRef;

    public LiveDataCall(String key, REQ request, NetClientImpl client) {
        this.key = key;
        this.request = request;
        this.clientRef = new WeakReference<>(client);
    }

    @Override
    public LiveData<EVehicleLiveDataNetClient.CallResult<RESP>> asLiveData() {
        final NetClientImpl client = clientRef.get();
        Preconditions.checkNotNull(client);
        // Observers first see RESULT_LOADING with no data, error or message. Each further call to
        // asLiveData starts another request that posts to this same LiveData.
        postValue(new Result<RESP>(this, EVehicleLiveDataNetClient.CallResult.Status.RESULT_LOADING, null, null, null));
        client.<REQ, RESP>createCall(key, request).enqueue(new EVehicleNetClient.ResultCallback<RESP>() {
            @Override
            public void onError(EVehicleNetClient.NetCall call, Throwable e) {
                // The message depends on the failure type: a business exception supplies its own
                // message, an IOException maps to the localized network-failure string, and any
                // other throwable leaves an empty string.
                String errorMessage = "";
                if (e instanceof EVehicleBizException) {
                    errorMessage = e.getMessage();
                } else if (e instanceof IOException) {
                    errorMessage = client.application.getString(LibResources.StringResources.evehicle_network_failure);
                }
                postValue(new Result<RESP>(LiveDataCall.this, EVehicleLiveDataNetClient.CallResult.Status.RESULT_ERROR, null, e, errorMessage));
            }

            @Override
            public void onSuccess(RESP data) {
                postValue(new Result<RESP>(LiveDataCall.this, EVehicleLiveDataNetClient.CallResult.Status.RESULT_SUCCESS, data, null, null));
            }
        });
        return this;
    }

    /**
     * Immutable snapshot of one state; only the fields that match the status are filled, and the
     * others stay null.
     */
    private static class Result<RESP> implements EVehicleLiveDataNetClient.CallResult<RESP> {
        @NonNull
        private final EVehicleLiveDataNetClient.LiveCall call;
        private final int status;
        @Nullable
        private final RESP data;
        @Nullable
        private final Throwable error;
        @Nullable
        private final String message;

        Result(EVehicleLiveDataNetClient.LiveCall call, int status, @Nullable RESP data, @Nullable Throwable error, @Nullable String errorMessage) {
            this.call = call;
            this.status = status;
            this.data = data;
            this.error = error;
            this.message = errorMessage;
        }

        @Override
        public boolean isSuccess() {
            return status == Status.RESULT_SUCCESS;
        }

        @Override
        public int getStatus() {
            return status;
        }

        @Nullable
        @Override
        public CharSequence getMessage() {
            // Returns the same string as getErrorMessage, which is the error text passed in at
            // construction.
            return getErrorMessage();
        }

        @Nullable
        @Override
        public Throwable getError() {
            return error;
        }

        @Nullable
        @Override
        public RESP getData() {
            return data;
        }

        @Nullable
        public String getErrorMessage() {
            return message;
        }
    }
}
