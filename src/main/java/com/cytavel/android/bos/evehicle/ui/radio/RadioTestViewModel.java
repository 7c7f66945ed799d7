/*
 * Backs the radio test step. It holds the bike number and lock code given by the caller and passes
 * the bike number to the code-based lock calls inherited from LockViewModel for on, off and reset.
 * requestRadioTest pushes both values into requestTrigger, and requestResult switches to a new
 * repository query for each push, so setBikeNo and setLockCode have to be called first. Observable
 * flags and a refresh trigger give the view content, progress and empty states to bind to.
 */
package com.cytavel.android.bos.evehicle.ui.radio;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.repository.radio.WirelessRepository;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.lock.LockViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RadioTestViewModel extends LockViewModel {

    private final WirelessRepository radioRepository;

    public RadioTestViewModel(@NonNull Application application, WirelessRepository radioRepository) {
        // The same repository goes to LockViewModel for the lock calls and is kept here for the
        // state query.
        super(application, radioRepository);
        this.radioRepository = radioRepository;
    }

    private String bikeNo;
    private String lockCode;

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setLockCode(String lockCode) {
        this.lockCode = lockCode;
    }

    /**
     * The lock code given through setLockCode.
     */
    public String getLockCode() {
        return lockCode;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    private final ObservableBoolean showContent = new ObservableBoolean();

    private final ObservableBoolean showProgress = new ObservableBoolean();

    private final ObservableBoolean showEmpty = new ObservableBoolean();

    private final MutableLiveData<Boolean> refreshTrigger = new SingleLiveEvent<>();

    /**
     * On each setValue, switchMap drops the previous query LiveData and observes the new one. Only
     * the latest request's result reaches requestResult.
     */
    private final MutableLiveData<RequestParams> requestTrigger = new MutableLiveData<>();

    private final LiveData<Resource<Boolean>> requestResult;

    public LiveData<Resource<Boolean>> getRequestResult() {
        return requestResult;
    }

    public void startRadioOn() {
        AppMethodBeat.i(126799);
        // The three command methods use bikeNo as it is at call time and pass 2 as the second
        // argument.
        openByCode(bikeNo, 2);
        AppMethodBeat.o(126799);
    }

    public void startRadioOff() {
        AppMethodBeat.i(126800);
        closeByCode(bikeNo, 2);
        AppMethodBeat.o(126800);
    }

    public void startRadioReset() {
        AppMethodBeat.i(126801);
        openCushionByCode(bikeNo, 2);
        AppMethodBeat.o(126801);
    }

    public void requestRadioTest() {
        AppMethodBeat.i(126802);
        // forced is false and enabled is true on every request from here, so the query branch in
        // requestResult runs for each one.
        requestTrigger.setValue(new RequestParams(lockCode, bikeNo, false, true));
        AppMethodBeat.o(126802);
    }

    {
        // The instance initializer runs after the field initializers above it, so requestTrigger
        // is already set when switchMap gets it. radioRepository is assigned later by the
        // constructor, which works because it is read only inside apply, once a request arrives.
        AppMethodBeat.i(126798);
        requestResult = Transformations.switchMap(requestTrigger, new Function<RequestParams, LiveData<Resource<Boolean>>>() {
            @Override
            public LiveData<Resource<Boolean>> apply(RequestParams input) {
                AppMethodBeat.i(126796);

                LiveData<Resource<Boolean>> liveData = null;
                // For a request with enabled false, apply returns null, and switchMap then leaves
                // requestResult without a source.
                if (input.enabled) {
                    LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean>>
                            data = radioRepository.queryWirelessStateWithToken(input.lockCode, input.bikeNo);

                    liveData = Transformations.map(data, new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean>, Resource<Boolean>>() {
                        @Override
                        public Resource<Boolean> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean> input) {
                            AppMethodBeat.i(126794);
                            // Converts the library Resource from the repository into the ui.common
                            // Resource that observers of requestResult read.
                            Resource<Boolean> result = Resource.fromResult(input);
                            AppMethodBeat.o(126794);
                            return result;
                        }
                    });
                }

                AppMethodBeat.o(126796);
                return liveData;
            }
        });
        AppMethodBeat.o(126798);
    }

    public ObservableBoolean getShowContent() {
        return showContent;
    }

    public ObservableBoolean getShowProgress() {
        return showProgress;
    }

    public ObservableBoolean getShowEmpty() {
        return showEmpty;
    }

    public void triggerRefresh() {
        AppMethodBeat.i(126803);
        refreshTrigger.setValue(true);
        AppMethodBeat.o(126803);
    }

    public MutableLiveData<Boolean> getRefreshTrigger() {
        return refreshTrigger;
    }

    /**
     * Carries one request's values from requestRadioTest to the switchMap function.
     */
    private static final class RequestParams {

        private String lockCode;
        private String bikeNo;
        private boolean forced;
        private boolean enabled;

        public RequestParams(String lockCode, String bikeNo, boolean forced, boolean enabled) {
            this.lockCode = lockCode;
            this.bikeNo = bikeNo;
            this.forced = forced;
            this.enabled = enabled;
        }
    }
}
