/*
 * Adds step navigation and a restart signal on top of BikeInfoViewModel, which supplies the bike
 * info lookup used by FrameActivity. The step methods post one of three step keys to stepLiveData,
 * and FrameActivity maps each key to a fragment in showStep. Both LiveData fields are
 * SingleLiveEvents. All writes use postValue, so the step methods and triggerRestart can be called
 * from any thread. Delivery happens later on the main thread, and if several values are posted
 * before then, only the last is delivered.
 */
package com.cytavel.android.bos.evehicle.ui.frame;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.repository.frame.FrameRepository;
import com.cytavel.android.bos.evehicle.ui.common.BikeInfoViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FrameViewModel extends BikeInfoViewModel {

    /**
     * FrameActivity also uses these keys as back stack entry names.
     */
    public static final String STEP_INPUT_FRAME_INFO = "step_input_frame_info";

    public static final String STEP_SCAN_FRAME_QR_CODE = "step_scan_frame_qr_code";

    public static final String STEP_FRAME_INFO = "step_frame_info";

    private final MutableLiveData<String> stepLiveData;

    private final MutableLiveData<Boolean> restartSignal;

    public FrameViewModel(@NonNull Application application, FrameRepository repository) {
        super(application, repository);
        AppMethodBeat.i(125090);
        stepLiveData = new SingleLiveEvent<>();
        restartSignal = new SingleLiveEvent<>();
        AppMethodBeat.o(125090);
    }

    public MutableLiveData<Boolean> getRestartSignal() {
        return restartSignal;
    }

    public MutableLiveData<String> getStepLiveData() {
        return stepLiveData;
    }

    /**
     * Posts true on restartSignal; only observers of getRestartSignal react to it.
     */
    public void triggerRestart() {
        AppMethodBeat.i(125091);
        restartSignal.postValue(true);
        AppMethodBeat.o(125091);
    }

    /**
     * Leads FrameActivity.showStep to pop back to the root scan fragment when the back stack is
     * not empty.
     */
    public void goToScanStep() {
        AppMethodBeat.i(125092);
        stepLiveData.postValue(STEP_SCAN_FRAME_QR_CODE);
        AppMethodBeat.o(125092);
    }

    public void goToInputStep() {
        AppMethodBeat.i(125093);
        stepLiveData.postValue(STEP_INPUT_FRAME_INFO);
        AppMethodBeat.o(125093);
    }

    public void goToInfoStep() {
        AppMethodBeat.i(125094);
        stepLiveData.postValue(STEP_FRAME_INFO);
        AppMethodBeat.o(125094);
    }

}
