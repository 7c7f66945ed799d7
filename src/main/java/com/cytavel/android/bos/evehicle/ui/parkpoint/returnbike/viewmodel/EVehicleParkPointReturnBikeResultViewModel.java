/*
 * Backs the return-bike result screen with a display label and two query triggers.
 * Transformations.switchMap turns each trigger into a LiveData of the repository's
 * Resource<ReturnBikeResult>. Posting a query to resultQuery or checkLaunchQuery starts the
 * matching repository fetch, and getResultData or getCheckLaunchData exposes the newest response.
 * The repository arrives as a dagger Lazy that is set after construction, so the switchMap
 * functions read it only when a query reaches an observed result.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.core.util.Function;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.returnbike.ReturnBikeCheckLaunchRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.returnbike.ReturnBikeResultRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.returnbike.ReturnBikeResult;
import com.cytavel.android.bos.evehicle.repository.parkpoint.returnbike.ReturnBikeResultRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Lazy;
import javax.inject.Inject;

public class EVehicleParkPointReturnBikeResultViewModel extends AndroidViewModel {
    @Inject
    Lazy<ReturnBikeResultRepository> parkPointRepositoryProvider;
    public ObservableField<String> parkPointText = new ObservableField<>();

    /**
     * A value set here runs fetchReturnBikeResult, but switchMap applies its function only while
     * resultData has an active observer, so nothing is fetched until getResultData is observed.
     */
    public final MutableLiveData<ReturnBikeResultRequest.Query> resultQuery = new SingleLiveEvent<>();
    public final MutableLiveData<ReturnBikeCheckLaunchRequest.Query> checkLaunchQuery = new SingleLiveEvent<>();
    private final LiveData<Resource<ReturnBikeResult>> resultData;
    private final LiveData<Resource<ReturnBikeResult>> checkLaunchData;

    @Inject
    public EVehicleParkPointReturnBikeResultViewModel(@NonNull Application application) {
        super(application);
        // AppMethodBeat.i and AppMethodBeat.o bracket every method with the same id, and every
        // return path calls o; a new early return needs its own o call.
        AppMethodBeat.i(126371);
        // Each new query drops the LiveData from the previous fetch, so observers only see results
        // for the newest request.
        resultData = Transformations.switchMap(resultQuery, new Function<ReturnBikeResultRequest.Query, LiveData<Resource<ReturnBikeResult>>>() {
            @Override
            public LiveData<Resource<ReturnBikeResult>> apply(ReturnBikeResultRequest.Query input) {
                AppMethodBeat.i(126367);
                LiveData<Resource<ReturnBikeResult>> data = parkPointRepositoryProvider.get().fetchReturnBikeResult(input);
                AppMethodBeat.o(126367);
                return data;
            }
        });
        checkLaunchData = Transformations.switchMap(checkLaunchQuery, new Function<ReturnBikeCheckLaunchRequest.Query, LiveData<Resource<ReturnBikeResult>>>() {
            @Override
            public LiveData<Resource<ReturnBikeResult>> apply(ReturnBikeCheckLaunchRequest.Query input) {
                AppMethodBeat.i(126369);
                LiveData<Resource<ReturnBikeResult>> data = parkPointRepositoryProvider.get().fetchCheckLaunchResult(input);
                AppMethodBeat.o(126369);
                return data;
            }
        });
        AppMethodBeat.o(126371);
    }

    public void setParkPointText(String parkPointName) {
        AppMethodBeat.i(126372);
        // Prepends a fixed label to the name; a null name is concatenated as the text null.
        parkPointText.set("投放点-" + parkPointName);
        AppMethodBeat.o(126372);
    }

    public LiveData<Resource<ReturnBikeResult>> getResultData() {
        return resultData;
    }

    public LiveData<Resource<ReturnBikeResult>> getCheckLaunchData() {
        return checkLaunchData;
    }
}
