/*
 * Holds the state shared between the manual input screen and whoever opened it: the entered code,
 * a torch, and the flags showing whether the torch is on. Codes typed on the screen go out through
 * codeEvent. A torch change switches the torch itself, then updates torchState (LiveData, for
 * observers) and torchChecked (an observable, for data binding). reset clears only the flags and
 * is called each time the input view is created.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode.input;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.AndroidTorch;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputCodeViewModel extends BaseViewModel {
    private final MutableLiveData<Boolean> torchState = new MutableLiveData<>();
    /**
     * Both events are SingleLiveEvent instances typed as MutableLiveData, so callers can observe
     * and set them.
     */
    private final MutableLiveData<String> codeEvent = new SingleLiveEvent<>();
    private final MutableLiveData<String> toastEvent = new SingleLiveEvent<>();
    /**
     * Holds the requested torch state, whereas torchState carries what the torch itself reports.
     */
    private final ObservableBoolean torchChecked = new ObservableBoolean();
    private final ObservableField<String> inputText = new ObservableField<>();
    private AndroidTorch torch;
    private String title;

    public void setTitle(String title){
        this.title = title;
    }

    public InputCodeViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(101100);
        this.torch = new AndroidTorch(application);
        AppMethodBeat.o(101100);
    }

    /**
     * postValue delivers later on the main thread while torchChecked changes at once, so for a
     * moment the two can disagree; torchState gets isTorchOn, torchChecked the requested value.
     */
    public void setTorchOn(boolean torchOn) {
        AppMethodBeat.i(101101);
        this.torch.setTorch(torchOn);
        this.torchState.postValue(this.torch.isTorchOn());
        this.torchChecked.set(torchOn);
        AppMethodBeat.o(101101);
    }

    public MutableLiveData<String> getCodeEvent() {
        return this.codeEvent;
    }

    public void postCode(String code) {
        AppMethodBeat.i(101103);
        this.codeEvent.setValue(code);
        AppMethodBeat.o(101103);
    }

    public LiveData<Boolean> getTorchState() {
        return torchState;
    }

    public ObservableBoolean getTorchChecked() {
        return torchChecked;
    }

    public String getTitle() {
        return title;
    }

    public void toggleTorch() {
        AppMethodBeat.i(101102);
        // Derived from the torch's own state rather than torchChecked, so a flag cleared by reset
        // does not make the toggle go the wrong way.
        boolean torchOn = !this.torch.isTorchOn();
        setTorchOn(torchOn);
        AppMethodBeat.o(101102);
    }


    public ObservableField<String> getInputText() {
        return inputText;
    }

    public AndroidTorch getTorch() {
        return this.torch;
    }

    public void reset() {
        AppMethodBeat.i(101104);
        // Clears only the flags, the torch's relight on resume included; this call does not
        // switch the torch itself.
        this.torchChecked.set(false);
        this.torch.clearTorchOnResume();
        // Unlike the postValue in setTorchOn, setValue must run on the main thread and reaches
        // observers immediately.
        this.torchState.setValue(false);
        AppMethodBeat.o(101104);
    }

}
