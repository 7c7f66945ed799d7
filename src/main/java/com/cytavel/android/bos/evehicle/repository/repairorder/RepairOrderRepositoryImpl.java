/*
 * Exposes repair-order detail loading and repair-order updating as LiveData, using two injected
 * presenter objects, one per operation. Each method seeds a new MutableLiveData, hands its inputs
 * to the presenter, registers a callback that posts later outcomes, and then calls execute. The
 * presenters live as long as this repository, so each call replaces the callback left by the
 * previous call to the same method.
 */
package com.cytavel.android.bos.evehicle.repository.repairorder;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.repairorder.contract.RepairOrderDetailPresenter;
import com.cytavel.android.bos.evehicle.repairorder.contract.RepairOrderPresenter;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.RepairOrderDetailInfo;
import com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class RepairOrderRepositoryImpl implements RepairOrderRepository {
    /**
     * Shared by every getRepairOrderDetail call on this repository.
     */
    @Inject
    RepairOrderDetailPresenter repairOrderDetailRequest;
    /**
     * Shared by every updateRepairOrder call on this repository.
     */
    @Inject
    RepairOrderPresenter repairOrderActionRequest;

    @Inject
    public RepairOrderRepositoryImpl() {
    }

    @Override
    public LiveData<Resource<RepairOrderDetailInfo>> getRepairOrderDetail(final String orderId, final String errorMsg) {
        AppMethodBeat.i(124353);
        final MutableLiveData<Resource<RepairOrderDetailInfo>> liveData = new MutableLiveData<>();
        // Unlike postValue, setValue updates the value synchronously and must run on the main
        // thread, so callers of this method must be on that thread.
        liveData.setValue(Resource.success((RepairOrderDetailInfo) null));
        // orderId goes to saveOrder and errorMsg goes to loadOrder, and both are set before the
        // callback and execute.
        repairOrderDetailRequest.saveOrder(orderId);
        repairOrderDetailRequest.loadOrder(errorMsg);
        repairOrderDetailRequest.setCallback(new RepairOrderDetailPresenter.RepairOrderDetailCallback() {
            @Override
            public void onDetailLoaded(RepairOrderDetailInfo repairOrderDetailInfo) {
                AppMethodBeat.i(124349);
                liveData.postValue(Resource.loading(repairOrderDetailInfo));
                AppMethodBeat.o(124349);
            }

            // A cancel posts nothing, so observers keep whatever value was last set.
            @Override
            public void onCanceled() {
            }

            @Override
            public void onFailed(int errorNo, String errorMsg) {
                AppMethodBeat.i(124350);
                liveData.postValue(Resource.errorWithoutData(errorMsg));
                AppMethodBeat.o(124350);
            }
        });
        repairOrderDetailRequest.execute();
        AppMethodBeat.o(124353);
        return liveData;
    }

    @Override
    public LiveData<Resource<Object>> updateRepairOrder(final String repairType, final String data) {
        AppMethodBeat.i(124354);
        final MutableLiveData<Resource<Object>> liveData = new MutableLiveData<>();
        // The same main-thread rule applies here. repairType goes to loadOrder and data goes to
        // saveOrder, the reverse of the argument order used in the detail call.
        liveData.setValue(Resource.success((Object) null));
        repairOrderActionRequest.loadOrder(repairType);
        repairOrderActionRequest.saveOrder(data);
        repairOrderActionRequest.setCallback(new RepairOrderPresenter.RepairOrderCallback() {
            @Override
            public void onResult(Object result) {
                AppMethodBeat.i(124351);
                liveData.postValue(Resource.loading(result));
                AppMethodBeat.o(124351);
            }

            @Override
            public void onCanceled() {
            }

            @Override
            public void onFailed(int errorNo, String errorMsg) {
                AppMethodBeat.i(124352);
                liveData.postValue(Resource.errorWithoutData(errorMsg));
                AppMethodBeat.o(124352);
            }
        });
        repairOrderActionRequest.execute();
        AppMethodBeat.o(124354);
        return liveData;
    }
}
