/*
 * Turns each scanned code posted to scanInput into a return-bike check. switchMap calls the
 * repository's checkReturnBike with the current parkPointId and the code, and scanResult carries
 * the Resource<String> answer. As a side effect the delivered code is kept in scannedCode. The
 * repository is created directly in a field rather than injected.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.core.util.Function;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.parkpoint.returnbike.ReturnBikeRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleParkPointReturnBikeScanViewModel extends AndroidViewModel {

    public final MutableLiveData<String> scanInput = new SingleLiveEvent<>();

    public String scannedCode;
    /**
     * Read when a scan is delivered, not when it is posted, so it must be set before scanResult's
     * observer receives the code.
     */
    public String parkPointId;

    public final LiveData<Resource<String>> scanResult;

    ReturnBikeRepository repository = new ReturnBikeRepository();

    public EVehicleParkPointReturnBikeScanViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(126379);

        scanResult = Transformations.switchMap(scanInput, new Function<String, LiveData<Resource<String>>>() {
            @Override
            public LiveData<Resource<String>> apply(String input) {
                AppMethodBeat.i(126377);
                // Recorded before the check starts, so it holds the last delivered code whatever
                // the check returns.
                scannedCode = input;
                LiveData<Resource<String>> data = repository.checkReturnBike(parkPointId, input);
                AppMethodBeat.o(126377);
                return data;
            }
        });
        AppMethodBeat.o(126379);
    }
}
