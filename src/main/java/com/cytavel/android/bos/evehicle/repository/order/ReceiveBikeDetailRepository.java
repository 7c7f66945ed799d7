/*
 * Loads the details of one bike-return task through an injected command and exposes the outcome as
 * LiveData. Each fetchDetail call creates its own LiveData and primes it with an empty success
 * value. It then gives the shared command the task number and a callback that turns a result, a
 * cancel or a failure into Resource states, and runs the command.
 */
package com.cytavel.android.bos.evehicle.repository.order;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.receiveorder.command.ReceiveBikeDetailCommand;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder.ReceiveBikeDetailDataInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class ReceiveBikeDetailRepository {

    /**
     * One command instance serves every call, so each fetchDetail sets the task number and
     * callback anew before it executes.
     */
    @Inject
    ReceiveBikeDetailCommand detailTask;

    @Inject
    public ReceiveBikeDetailRepository() {
    }

    public LiveData<Resource<ReceiveBikeDetailDataInfo>> fetchDetail(String recoverBikeTaskNo) {
        AppMethodBeat.i(124308);
        final MutableLiveData<Resource<ReceiveBikeDetailDataInfo>> liveData = new MutableLiveData<>();
        // postValue may be called from any thread, and observers receive the value on the main
        // thread.
        liveData.postValue(Resource.<ReceiveBikeDetailDataInfo>success(null));

        detailTask.setRecoverBikeTaskNo(recoverBikeTaskNo);

        detailTask.setCallback(new ReceiveBikeDetailCommand.ReceiveBikeDetailCallback() {

            @Override
            public void onResult(ReceiveBikeDetailDataInfo dataInfo) {
                AppMethodBeat.i(124305);
                // LiveData.setValue may only be called on the main thread, so the command must
                // deliver onResult there; the other two callbacks use postValue instead.
                liveData.setValue(Resource.loading(dataInfo));
                AppMethodBeat.o(124305);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(124306);
                // A cancel is reported as an error with an empty message and no data.
                liveData.postValue(Resource.<ReceiveBikeDetailDataInfo>errorWithoutData(""));
                AppMethodBeat.o(124306);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124307);
                liveData.postValue(Resource.<ReceiveBikeDetailDataInfo>errorWithoutData(errorMsg));
                AppMethodBeat.o(124307);
            }
        });

        detailTask.execute();
        AppMethodBeat.o(124308);
        return liveData;
    }
}
