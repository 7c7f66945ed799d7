package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import javax.inject.Inject;

/**
 * Has no state or behavior beyond the Application kept by AndroidViewModel.
 */
public class EvehicleDeliveryOrderViewModel extends AndroidViewModel {

    @Inject
    public EvehicleDeliveryOrderViewModel(@NonNull Application application) {
        super(application);
    }
}
