/*
 * Fetches one order's detail through an OrderDetailQuery component from the injected
 * ComponentProvider and exposes the answer as LiveData. getOrderDetail configures the query and
 * registers a callback that posts into a new MutableLiveData. It then executes the query and
 * returns that LiveData, so values arrive through the callback rather than as a return value.
 */
package com.cytavel.android.bos.evehicle.repository.orderdetail;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.contract.orderdetail.OrderDetailQuery;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.order.EVehicleOrderDetail;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

/**
 * 订单详情
 */

public class OrderDetailRepository {

    @Inject
    Application application;

    @Inject
    ComponentProvider httpClient;


    @Inject
    OrderDetailRepository() {

    }

    public LiveData<Resource<EVehicleOrderDetail>> getOrderDetail(String orderGuid) {
        AppMethodBeat.i(123852);
        // A new LiveData is made on each call, so separate requests do not share results. It holds
        // no value until a callback posts one.
        final MutableLiveData<Resource<EVehicleOrderDetail>> result = new MutableLiveData<>();
        OrderDetailQuery query = httpClient.getComponent(OrderDetailQuery.class);
        query.setOrderNo(EvehicleUtils.getLastCityCode(application));
        query.setOrderGuid(orderGuid);
        // Registered before execute. onCanceled posts nothing, so a cancelled query leaves the
        // LiveData empty.
        query.queryOrderDetail(new OrderDetailQuery.Callback() {
            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int code, String message) {
                AppMethodBeat.i(123851);
                // postValue may be called off the main thread. A failure carries only the message,
                // with no detail data.
                result.postValue(Resource.<EVehicleOrderDetail>errorWithoutData(message));
                AppMethodBeat.o(123851);
            }

            @Override
            public void onOrderDetail(EVehicleOrderDetail detail) {
                AppMethodBeat.i(123850);
                result.postValue(Resource.loading(detail));
                AppMethodBeat.o(123850);
            }
        });

        query.execute();
        AppMethodBeat.o(123852);
        return result;

    }
}
