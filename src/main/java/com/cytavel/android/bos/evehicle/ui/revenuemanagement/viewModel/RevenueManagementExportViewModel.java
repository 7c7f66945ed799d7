/*
 * Holds the texts of an export screen in observable fields for data binding, and signals an export
 * request through trigger. Observers of trigger react when export() sets a new value.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class RevenueManagementExportViewModel extends AndroidViewModel {
    public final MutableLiveData<Object> trigger;
    public final ObservableField<String> exportTime;
    public final ObservableField<String> exportTitle;
    public final ObservableField<String> exportEmail;

    @Inject
    public RevenueManagementExportViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(127694);
        this.trigger = new SingleLiveEvent<>();
        // The three text fields start from fixed strings, and no code in this class changes them
        // afterwards.
        this.exportTime = new ObservableField<>("2019.03.17 20:00");
        this.exportTitle = new ObservableField<>("我的账单（2019.03.01-2019.03.15）");
        this.exportEmail = new ObservableField<>("user01@mail.example");
        AppMethodBeat.o(127694);
    }

    public void export() {
        AppMethodBeat.i(127693);
        // LiveData.setValue must be called on the main thread. A new Object on each call makes
        // every export a distinct value.
        this.trigger.setValue(new Object());
        AppMethodBeat.o(127693);
    }
}
