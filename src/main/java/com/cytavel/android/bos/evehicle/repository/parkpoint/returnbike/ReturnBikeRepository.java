/*
 * Issues return-bike network requests and exposes each result as MutableLiveData<Resource>.
 * checkReturnBike builds its own callback, which posts a loading value and then the outcome.
 * fetchOverdueFee and confirmReturnBike instead hand a LiveDataApiCallback to the request and
 * return the LiveData that this callback's getResult gives. The class holds no state, so calls are
 * independent of each other.
 */
package com.cytavel.android.bos.evehicle.repository.parkpoint.returnbike;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.returnbike.ReturnBikeCheckRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.returnbike.ReturnBikeConfirmRequest;
import com.cytavel.android.bos.evehicle.model.api.request.returnbike.OrderGetOverDueFeeRequest;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class ReturnBikeRepository {

    @Inject
    public ReturnBikeRepository() {
    }

    public MutableLiveData<Resource<String>> checkReturnBike(String orderId, final String bikeNo) {
        AppMethodBeat.i(123917);
        final MutableLiveData<Resource<String>> liveData = new MutableLiveData<>();
        // Posts loading("") before the request runs so observers see a pending state. postValue
        // delivers only the latest pending value, so a quick reply may replace this one unseen.
        liveData.postValue(Resource.loading(""));
        ReturnBikeCheckRequest request = new ReturnBikeCheckRequest();
        request.setOrderId(orderId);
        request.setBikeNo(bikeNo);
        request.buildCmd(false, new ApiCallback<Object>() {
            @Override
            public void onFailed(int errorCode, String message) {
                AppMethodBeat.i(123915);
                // The failure payload is the bike number passed in, so observers learn which bike
                // the check failed for. A null or empty message becomes "".
                liveData.postValue(Resource.errorWithMessage(bikeNo, TextUtils.isEmpty(message) ? "" : message));
                AppMethodBeat.o(123915);
            }

            @Override
            public void onCanceled() {
            }

            @Override
            public void onApiSuccess(Object data) {
                AppMethodBeat.i(123916);
                // The response body is ignored; success carries only the caller's bike number.
                liveData.postValue(Resource.success(bikeNo));
                AppMethodBeat.o(123916);
            }
        }).execute();
        MutableLiveData<Resource<String>> result = liveData;
        AppMethodBeat.o(123917);
        return result;
    }

    public MutableLiveData<Resource<OrderOverDueBean>> fetchOverdueFee(String orderId) {
        AppMethodBeat.i(123918);
        LiveDataApiCallback<OrderOverDueBean> callback = new LiveDataApiCallback<>();
        // setOrderId returns the request, which allows the chain. The returned LiveData comes from
        // the same callback object that was handed to buildCmd.
        new OrderGetOverDueFeeRequest().setOrderId(orderId).buildCmd(false, callback).execute();
        MutableLiveData<Resource<OrderOverDueBean>> result = callback.getResult();
        AppMethodBeat.o(123918);
        return result;
    }

    public MutableLiveData<Resource<Object>> confirmReturnBike(ReturnBikeConfirmRequest.Query query) {
        AppMethodBeat.i(123919);
        LiveDataApiCallback<Object> callback = new LiveDataApiCallback<>();
        // Unlike the other two calls, buildCmd here takes only the callback. query.build() turns
        // the caller's query into the request.
        query.build().buildCmd(callback).execute();
        MutableLiveData<Resource<Object>> result = callback.getResult();
        AppMethodBeat.o(123919);
        return result;
    }
}
