/*
 * Loads bike details by bike number and exposes them in two ways: a LiveData of UI resources and
 * an observable field for data binding. loadBikeInfo pushes the number into a single-shot trigger.
 * switchMap then asks the repository for that bike and converts each library Resource into the UI
 * Resource type, dropping the previous request's source when a new number arrives. The fetch runs
 * only while bikeInfoResult has an active observer.
 */
package com.cytavel.android.bos.evehicle.ui.common;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeInfo;
import com.cytavel.android.bos.evehicle.repository.bike.BikeInfoRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeInfoViewModel extends AndroidViewModel {
    private final ObservableField<EVehicleBikeInfo> bikeInfo;
    private final MutableLiveData<String> bikeNoTrigger;
    private final LiveData<Resource<EVehicleBikeInfo>> bikeInfoResult;
    private BikeInfoRepository repository;

    public BikeInfoViewModel(@NonNull Application application, BikeInfoRepository repository) {
        super(application);
        AppMethodBeat.i(124803);
        bikeInfo = new ObservableField<>();
        bikeNoTrigger = new SingleLiveEvent<>();
        // repository is read through BikeInfoViewModel.this when apply runs, not here, so
        // assigning it after the switchMap is set up still works.
        bikeInfoResult = Transformations.switchMap(bikeNoTrigger, new Function<String, LiveData<Resource<EVehicleBikeInfo>>>() {
            @Override
            public LiveData<Resource<EVehicleBikeInfo>> apply(String input) {
                AppMethodBeat.i(124801);
                LiveData<Resource<EVehicleBikeInfo>> liveData = Transformations.map(BikeInfoViewModel.this.repository.getBikeInfo(input),
                        new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<EVehicleBikeInfo>, Resource<EVehicleBikeInfo>>() {
                        @Override
                        public Resource<EVehicleBikeInfo> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<EVehicleBikeInfo> input) {
                            AppMethodBeat.i(124799);
                            // The observable field is filled only from loading emissions, before
                            // conversion. Success and error emissions leave it unchanged.
                            if (input.isLoading()) {
                                setBikeInfo(input.getData());
                            }
                            Resource<EVehicleBikeInfo> resourceUi = Resource.fromResult(input);
                            AppMethodBeat.o(124799);
                            return resourceUi;
                        }
                    });
                AppMethodBeat.o(124801);
                return liveData;
            }
        });
        this.repository = repository;
        AppMethodBeat.o(124803);
    }

    protected void setBikeInfo(EVehicleBikeInfo bikeInfo) {
        AppMethodBeat.i(124806);
        this.bikeInfo.set(bikeInfo);
        AppMethodBeat.o(124806);
    }

    public void loadBikeInfo(String bikeNo) {
        AppMethodBeat.i(124804);
        bikeNoTrigger.setValue(bikeNo);
        AppMethodBeat.o(124804);
    }

    public LiveData<Resource<EVehicleBikeInfo>> getBikeInfoResult() {
        return bikeInfoResult;
    }

    public ObservableField<EVehicleBikeInfo> getBikeInfo() {
        return bikeInfo;
    }

    public String getBikeNo() {
        AppMethodBeat.i(124805);
        // Throws NullPointerException if bikeInfo has not been set yet, so call this only after
        // setBikeInfo has stored a non-null value.
        String bikeNo = bikeInfo.get().getBikeNo();
        AppMethodBeat.o(124805);
        return bikeNo;
    }
}
