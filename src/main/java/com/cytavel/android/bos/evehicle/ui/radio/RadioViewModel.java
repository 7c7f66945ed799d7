/*
 * Holds the state of the wireless box replacement flow that the activity observes. That state is
 * the radio status that decides how a scanned code is read, the last scan result, step keys that
 * drive navigation, and a finish trigger. Each radio number set starts a wireless state query that
 * feeds resultState, while loadBikeInfo from BikeInfoViewModel covers the bike branch. The goTo
 * methods post their keys, so they can be called off the main thread and are delivered on it
 * later.
 */
package com.cytavel.android.bos.evehicle.ui.radio;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.repository.radio.WirelessRepository;
import com.cytavel.android.bos.evehicle.ui.common.BikeInfoViewModel;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RadioViewModel extends BikeInfoViewModel {

    private WirelessRepository radioRepository;

    public RadioViewModel(@NonNull Application application, WirelessRepository radioRepository) {
        super(application, radioRepository);
        this.radioRepository = radioRepository;
    }

    /**
     * 0 until setRadioStatus is called; only 1 changes how scan handlers read a code.
     */
    private int radioStatus;

    public void setRadioStatus(int radioStatus) {
        this.radioStatus = radioStatus;
    }

    private final MutableLiveData<String> stepEvents = new SingleLiveEvent<>();

    private final MutableLiveData<String> scanResult = new SingleLiveEvent<>();

    /**
     * A plain MutableLiveData, unlike the other event fields, so an observer added later still
     * receives the last true value.
     */
    private final MutableLiveData<Boolean> finishTrigger = new MutableLiveData<>();

    /**
     * Source of resultState; each number set here starts a new query.
     */
    private final MutableLiveData<String> radioNumber = new SingleLiveEvent<>();

    private final LiveData<Resource<Boolean>> resultState;

    /**
     * A scanned code takes the branching of a BLE scan and a typed code: with radio status 1 it
     * is a bike number whose info is loaded, otherwise a radio number whose use state is queried.
     */
    public void handleScanResult(String code) {
        postScanResult(code);
        if (getRadioStatus() == 1) {
            loadBikeInfo(code);
        } else {
            setRadioNumber(code);
        }
    }

    public void postScanResult(String result) {
        AppMethodBeat.i(126809);
        // postValue lets callers on any thread record the code. getScanResult reads getValue, so a
        // read right after posting can still see the previous code until the main thread applies
        // the new one.
        scanResult.postValue(result);
        AppMethodBeat.o(126809);
    }

    public void setRadioNumber(String radioNumber) {
        AppMethodBeat.i(126813);
        // setValue has to be called on the main thread. The query in resultState starts at once if
        // resultState has an active observer.
        this.radioNumber.setValue(radioNumber);
        AppMethodBeat.o(126813);
    }

    {
        AppMethodBeat.i(126808);
        // radioNumber is declared above this initializer, so it is already set here.
        // radioRepository is assigned only later in the constructor and is read inside apply, when
        // a number arrives.
        resultState = Transformations.switchMap(radioNumber, new Function<String, LiveData<Resource<Boolean>>>() {
            @Override
            public LiveData<Resource<Boolean>> apply(String input) {
                AppMethodBeat.i(126806);

                LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean>>
                        data = radioRepository.queryWirelessState(input);

                LiveData<Resource<Boolean>> liveData = Transformations.map(data, new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean>, Resource<Boolean>>() {
                    @Override
                    public Resource<Boolean> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean> input) {
                        AppMethodBeat.i(126804);
                        // Converts the library Resource from the repository into the ui.common
                        // Resource that the activity switches on.
                        Resource<Boolean> result = Resource.fromResult(input);
                        AppMethodBeat.o(126804);
                        return result;
                    }
                });

                AppMethodBeat.o(126806);
                return liveData;
            }
        });
        AppMethodBeat.o(126808);
    }

    public LiveData<String> getStepEvents() {
        return stepEvents;
    }

    public LiveData<Resource<Boolean>> getResultState() {
        return resultState;
    }

    public MutableLiveData<Boolean> getFinishTrigger() {
        return finishTrigger;
    }

    public String getScanResult() {
        AppMethodBeat.i(126810);
        final String value = scanResult.getValue();
        AppMethodBeat.o(126810);
        return value;
    }

    public void goToNewScan() {
        AppMethodBeat.i(126811);
        // The activity shows this key as NewRadioCaptureFragment with a back stack entry.
        stepEvents.postValue("step_show_scan_new_radio");
        AppMethodBeat.o(126811);
    }

    public void goToRadioInfo() {
        AppMethodBeat.i(126812);
        stepEvents.postValue("step_show_radio_info");
        AppMethodBeat.o(126812);
    }

    public void triggerFinish() {
        AppMethodBeat.i(126814);
        finishTrigger.setValue(true);
        AppMethodBeat.o(126814);
    }

    public void goToRadioTest() {
        AppMethodBeat.i(126815);
        stepEvents.postValue("step_radio_test");
        AppMethodBeat.o(126815);
    }

    public void goToScan() {
        AppMethodBeat.i(126816);
        // Requesting the scan step makes the activity pop its whole back stack rather than add a
        // fragment.
        stepEvents.postValue("step_show_scan_radio");
        AppMethodBeat.o(126816);
    }

    public int getRadioStatus() {
        return radioStatus;
    }
}
