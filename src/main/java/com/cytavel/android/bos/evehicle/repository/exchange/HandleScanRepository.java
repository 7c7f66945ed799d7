/*
 * Checks a scanned bike number with the server and reports the outcome through a MutableLiveData
 * returned at once, which starts at success with null data. A server reply is posted unchanged as
 * Resource.loading. A failure posts an error with the message and a HandleScanBikeInfo holding
 * only the bike number. A cancel posts nothing.
 */
package com.cytavel.android.bos.evehicle.repository.exchange;

import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.exchange.ExchangeHandleScanCheckRequest;
import com.cytavel.android.bos.evehicle.model.api.response.refund.HandleScanBikeInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class HandleScanRepository {
    @Inject
    public HandleScanRepository() {

    }

    public MutableLiveData<Resource<Object>> checkHandleScan(String bikeNo){
        AppMethodBeat.i(123762);
        final MutableLiveData<Resource<Object>> result = new MutableLiveData<>();
        // The cast to Object picks Resource<Object>, so the value matches the LiveData type.
        result.postValue(Resource.success((Object)null));
        ExchangeHandleScanCheckRequest request = new ExchangeHandleScanCheckRequest();
        request.setBikeNo(bikeNo);
        request.buildCmd(false, new ApiCallback<Object>() {
            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(123760);
                // Unlike the delivery-sign failures, no code is copied here, so observers get only
                // the bike number and message.
                HandleScanBikeInfo bikeInfo = new HandleScanBikeInfo();
                bikeInfo.setBikeNo(bikeNo);
                result.postValue(Resource.errorWithMessage(bikeInfo, message));
                AppMethodBeat.o(123760);
            }

            @Override
            public void onApiSuccess(Object data) {
                AppMethodBeat.i(123761);
                result.postValue(Resource.loading(data));
                AppMethodBeat.o(123761);
            }
        }).execute();
        AppMethodBeat.o(123762);
        return result;
    }
}
