/*
 * Turns each bike number into a check request. Setting bikeNoLiveData makes the switchMap call
 * repository.checkBikeNo with that number. bikeCheckResult then follows the LiveData returned, and
 * switchMap drops the source of the previous number.
 */
package com.cytavel.android.bos.evehicle.ui.findbike.scan;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.findbike.FindBikeScanCheckNoRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleMapFindBikeScanViewModel  extends AndroidViewModel
{
    public final MutableLiveData<String> bikeNoLiveData;

    /**
     * switchMap only runs its function while this result has an active observer, which the scan
     * activity supplies.
     */
    public final LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<String>> bikeCheckResult;

    FindBikeScanCheckNoRepository repository;

    public EVehicleMapFindBikeScanViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(125002);
        this.bikeNoLiveData = new SingleLiveEvent();
        this.bikeCheckResult = Transformations.switchMap(this.bikeNoLiveData, new Function()
        {
            public LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<String>> checkBikeNo(String bikeNo)
            {
                AppMethodBeat.i(125000);
                MutableLiveData<Resource<String>> result = EVehicleMapFindBikeScanViewModel.this.repository.checkBikeNo(bikeNo);
                AppMethodBeat.o(125000);
                return result;
            }

            @Override
            public Object apply(Object input)
            {
                AppMethodBeat.i(125001);
                // The raw Function passes an Object, so the input is cast back to the bike number
                // string here.
                LiveData<Resource<String>> data = checkBikeNo((String) input);
                AppMethodBeat.o(125001);
                return data;
            }
        });
        // Assigned after switchMap is set up; this still works because the function only runs once
        // a number is set, after the constructor has returned.
        this.repository = new FindBikeScanCheckNoRepository();
        AppMethodBeat.o(125002);
    }
}
