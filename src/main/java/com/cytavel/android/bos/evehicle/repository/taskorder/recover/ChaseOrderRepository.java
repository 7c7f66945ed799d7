/*
 * Sends chase-order requests: a fee query and two variants of the finish call. Each method builds
 * a request object with chained setters and binds it to a LiveDataApiCallback through buildCmd. It
 * then executes the request and returns the callback's MutableLiveData, where results appear once
 * the callback is invoked.
 */
package com.cytavel.android.bos.evehicle.repository.taskorder.recover;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.finishrecover.ChaseOrderFinishRequest;
import com.cytavel.android.bos.evehicle.model.api.request.finishrecover.QueryFinishFeeRequest;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.OrderOverDueBean;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeDamagedParts;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeIntactInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

public class ChaseOrderRepository {
    @Inject
    Lazy<CommonComponents> clientProvider;

    @Inject
    public ChaseOrderRepository() {
    }

    public LiveData<Resource<OrderOverDueBean>> queryFinishFee(String chaseOrderId) {
        AppMethodBeat.i(124330);
        // The callback is created here, so each fee query has its own result LiveData, and no
        // initial value is set before execute.
        LiveDataApiCallback<OrderOverDueBean> callback = new LiveDataApiCallback<>();
        new QueryFinishFeeRequest().setChaseOrderId(chaseOrderId).buildCmd(callback).execute();
        MutableLiveData<Resource<OrderOverDueBean>> result = callback.getResult();
        AppMethodBeat.o(124330);
        return result;
    }

    /**
     * The caller supplies the callback and gets that callback's own result LiveData back, so it
     * can also read or observe that LiveData directly.
     */
    public LiveData<Resource<Object>> finishChaseOrderWithDetails(String chaseOrderId, boolean found, Boolean bikeIntact, ReturnBikeIntactInfo returnBikeIntactInfo, String overdueFee, String chaseFee, List<ReturnBikeDamagedParts> damagedParts, LiveDataApiCallback<Object> callback) {
        AppMethodBeat.i(124328);
        // This variant sends found as given, along with the intact info and the damaged parts
        // list, but sends no remark or compensation.
        new ChaseOrderFinishRequest().setChaseOrderId(chaseOrderId).setFound(found).setIntactInfo(returnBikeIntactInfo).setBroken(bikeIntact).setOverdueFee(overdueFee).setChaseFee(chaseFee).setDamagedParts(damagedParts).buildCmd(false, callback).execute();
        MutableLiveData<Resource<Object>> result = callback.getResult();
        AppMethodBeat.o(124328);
        return result;
    }

    public LiveData<Resource<Object>> finishChaseOrder(String chaseOrderId, Boolean bikeIntact, String overdueFee, String chaseFee, String remark, String compensation, LiveDataApiCallback<Object> callback) {
        AppMethodBeat.i(124329);
        // In this variant found is always false, and remark and compensation are sent in place of
        // intact info and damaged parts.
        new ChaseOrderFinishRequest().setChaseOrderId(chaseOrderId).setFound(false).setBroken(bikeIntact).setOverdueFee(overdueFee).setChaseFee(chaseFee).setRemark(remark).setCompensation(compensation).buildCmd(false, callback).execute();
        MutableLiveData<Resource<Object>> result = callback.getResult();
        AppMethodBeat.o(124329);
        return result;
    }
}
