/*
 * Sends the three return-bike requests for an order or a bike and passes their outcomes back.
 * queryOverdueFee and validateReturnBike each build a request, start it with execute and return a
 * LiveData that the request's callback fills in later, so the returned value can change after the
 * method returns. returnBike returns nothing, and its outcome reaches only the ApiCallback the
 * caller passes in. Each call creates its own request, callback and LiveData.
 */
package com.cytavel.android.bos.evehicle.repository.returnbike;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.returnbike.OrderGetOverDueFeeRequest;
import com.cytavel.android.bos.evehicle.model.api.request.returnbike.OrderReturnBikeValidateRequest;
import com.cytavel.android.bos.evehicle.model.api.request.returnbike.ReturnBikeRequest;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeDamagedParts;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeIntactInfo;
import com.cytavel.android.bos.evehicle.model.entity.returnbike.OrderReturnBikeValidateInfo;
import com.cytavel.android.bos.evehicle.model.entity.returnbike.OrderReturnBikeValidateResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import dagger.Lazy;
import javax.inject.Inject;

public class ReturnBikeRepository {
    /**
     * Filled by ReturnBikeRepository_MembersInjector with a Dagger DoubleCheck lazy wrapper, so
     * the CommonComponents is looked up at most once, on the first get.
     */
    @Inject
    Lazy<CommonComponents> clientProvider;

    @Inject
    public ReturnBikeRepository() {
    }

    public MutableLiveData<Resource<OrderOverDueBean>> queryOverdueFee(String orderId) {
        // Each AppMethodBeat.i call is matched by an AppMethodBeat.o call with the same id before
        // the return, which brackets the method for Matrix tracing.
        AppMethodBeat.i(124088);
        LiveDataApiCallback<OrderOverDueBean> callback = new LiveDataApiCallback();
        new OrderGetOverDueFeeRequest().setOrderId(orderId).buildCmd(false, callback).execute();
        // The LiveData comes from the callback, so it is updated when the request's callback runs,
        // not at this point.
        MutableLiveData result = callback.getResult();
        AppMethodBeat.o(124088);
        return result;
    }

    public void returnBike(String orderId, boolean isIntact, String reason, int reasonType, ReturnBikeIntactInfo returnBikeIntactInfo, List<ReturnBikeDamagedParts> codes, ApiCallback<String> callback) {
        AppMethodBeat.i(124087);
        // The reason string is sent in the overdue-fee field and reasonType as the return way. The
        // codes and the intact info are passed through as given.
        ReturnBikeRequest.Request request = new ReturnBikeRequest.Request().setOrderId(orderId).setIntegrity(isIntact).setDamagedParts(codes).setIntactInfo(returnBikeIntactInfo).setReturnWay(reasonType).setOverdueFee(reason);
        new ReturnBikeRequest().setRequest(request).buildCmd(false, callback).execute();
        AppMethodBeat.o(124087);
    }

    public MutableLiveData<Resource<OrderReturnBikeValidateResponse>> validateReturnBike(String bikeNo) {
        AppMethodBeat.i(124089);
        final MutableLiveData liveData = new MutableLiveData();
        // Seeded before execute so an observer has a value at once, and the callbacks below
        // replace it. Because setValue needs the main thread, this method and these callbacks must
        // run there.
        liveData.setValue(Resource.success(null));
        new OrderReturnBikeValidateRequest().setBikeNo(bikeNo).buildCmd(false, new ApiCallback<OrderReturnBikeValidateInfo>() {
            @Override
            public void onApiSuccess(OrderReturnBikeValidateInfo response) {
                AppMethodBeat.i(124084);
                // Wraps the server info in a response object, so success and failure hand
                // observers the same type. On failure only the code is set.
                OrderReturnBikeValidateResponse orderReturnBikeValidateResponse = new OrderReturnBikeValidateResponse();
                orderReturnBikeValidateResponse.setOrderReturnBikeValidateInfo(response);
                liveData.setValue(Resource.loading(orderReturnBikeValidateResponse));
                AppMethodBeat.o(124084);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124085);
                OrderReturnBikeValidateResponse orderReturnBikeValidateResponse = new OrderReturnBikeValidateResponse();
                orderReturnBikeValidateResponse.setCode(errorCode);
                MutableLiveData mutableLiveData = liveData;
                // A null or empty errorMsg becomes an empty string, so the error Resource always
                // carries a non-null message.
                Resource errorWithMessage = Resource.errorWithMessage(orderReturnBikeValidateResponse, TextUtils.isEmpty(errorMsg) ? "" : errorMsg);
                mutableLiveData.setValue(errorWithMessage);
                AppMethodBeat.o(124085);
            }

            @Override
            public void onCanceled() {
            }
        }).execute();
        AppMethodBeat.o(124089);
        return liveData;
    }
}
