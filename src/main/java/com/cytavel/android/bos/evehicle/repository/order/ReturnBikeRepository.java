/*
 * Sends the two requests of the bike-return step: looking up an order's overdue charge and
 * submitting the return result. fetchOrderOverDue gives the request a LiveData-backed callback and
 * returns that callback's LiveData. submitReturn builds the return request from the inspection
 * data and reports back through the caller's callback.
 */
package com.cytavel.android.bos.evehicle.repository.order;

import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.model.api.request.receiveCar.ReceiveCarOrderGetOrderOverDueRequest;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.receiveorder.ReceiveBikeRequest;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeDamagedParts;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeIntactInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

public class ReturnBikeRepository {
    @Inject
    Lazy<CommonComponents> httpClient;

    @Inject
    public ReturnBikeRepository(){}

    public MutableLiveData<Resource<OrderOverDueBean>> fetchOrderOverDue(String orderId){
        AppMethodBeat.i(124323);
        LiveDataApiCallback<OrderOverDueBean> apiCallback = new LiveDataApiCallback<>();
        new ReceiveCarOrderGetOrderOverDueRequest()
                .setOrderId(orderId)
                .buildCmd(false, apiCallback).execute();
        // The LiveData comes from the callback handed to the request, so it holds whatever that
        // callback stores in it.
        MutableLiveData<Resource<OrderOverDueBean>> result = apiCallback.getResult();
        AppMethodBeat.o(124323);
        return result;
    }

    public void submitReturn(String recoverBikeTaskNo, boolean isDiscomplete, String realAmount, ReturnBikeIntactInfo intactInfo, List<ReturnBikeDamagedParts> damagedParts, ApiCallback<String> callback) {
        AppMethodBeat.i(124322);
        new ReceiveBikeRequest()
                .setRecoverBikeTaskNo(recoverBikeTaskNo)
                .setIsIntact(isDiscomplete?0:1)
                .setOverdueFee(realAmount)
                .setIntactInfo(intactInfo)
                .setDamagedParts(damagedParts)
                .buildCmd(false, callback).execute();
        AppMethodBeat.o(124322);
    }
}
