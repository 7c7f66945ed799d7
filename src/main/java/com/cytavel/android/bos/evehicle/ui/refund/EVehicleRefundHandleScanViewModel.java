/*
 * Turns each bike number posted to scanInput into a refund handle check from RefundScanRepository,
 * exposed as handleResult. switchMap follows only the LiveData returned for the latest input, so a
 * new number replaces the previous check's stream.
 */
package com.cytavel.android.bos.evehicle.ui.refund;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.refund.HandleScanBikeInfo;
import com.cytavel.android.bos.evehicle.repository.refund.RefundScanRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleRefundHandleScanViewModel extends AndroidViewModel {
    /**
     * Set by the scan activity before any input is posted; sent with every check.
     */
    public String relatedOrderId;
    public final MutableLiveData<String> scanInput = new SingleLiveEvent<>();

    public final LiveData<Resource<HandleScanBikeInfo>> handleResult =
            Transformations.switchMap(scanInput, new Function<String, LiveData<Resource<HandleScanBikeInfo>>>() {
                @Override
                public LiveData<Resource<HandleScanBikeInfo>> apply(String input) {
                    AppMethodBeat.i(127399);
                    // relatedOrderId is read when each input arrives, so later changes apply to
                    // later checks. The repository field is assigned in the constructor, before
                    // any input can run this function.
                    MutableLiveData<Resource<HandleScanBikeInfo>> data = repository.checkHandleScan(relatedOrderId,input);
                    AppMethodBeat.o(127399);
                    return data;
                }
            });

    public EVehicleRefundHandleScanViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(127401);
        repository = new RefundScanRepository();
        AppMethodBeat.o(127401);
    }

    RefundScanRepository repository;
}
