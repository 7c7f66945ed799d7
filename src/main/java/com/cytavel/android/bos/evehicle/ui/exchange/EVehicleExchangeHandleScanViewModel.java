/*
 * Turns each submitted vehicle code into a check request. scanInput is a SingleLiveEvent, and
 * result uses Transformations.switchMap to switch to the LiveData the repository returns for the
 * newest code, so observers see only the latest check.
 */
package com.cytavel.android.bos.evehicle.ui.exchange;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.exchange.HandleScanRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleExchangeHandleScanViewModel extends AndroidViewModel {

    HandleScanRepository repository;
    public final MutableLiveData<String> scanInput;
    public final LiveData<Resource<Object>> result;

    public EVehicleExchangeHandleScanViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(124847);
        scanInput = new SingleLiveEvent<>();
        // The mapping function reads repository only when scanInput emits, and by then the
        // constructor has already assigned it below.
        result = Transformations.switchMap(scanInput, new Function<String, LiveData<Resource<Object>>>() {
            @Override
            public LiveData<Resource<Object>> apply(String value) {
                AppMethodBeat.i(124845);
                MutableLiveData<Resource<Object>> objectMutableLiveData = repository.checkHandleScan(value);
                AppMethodBeat.o(124845);
                return objectMutableLiveData;
            }
        });
        repository = new HandleScanRepository();
        AppMethodBeat.o(124847);
    }
}
