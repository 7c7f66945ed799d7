/*
 * Builds battery, lock, Bluetooth-recognition and code-input view models from three field-injected
 * dependencies. Those fields must be set, either by a Dagger graph or through
 * BatteryViewModelFactoryMembersInjector, before create runs, because create passes the fields on
 * as they are.
 */
package com.cytavel.android.bos.evehicle.dagger.module.battery;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeViewModel;
import com.cytavel.android.bos.evehicle.repository.battery2.BatteryRepository;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.cytavel.android.bos.evehicle.ui.battery.BatteryReplacementViewModel;
import com.cytavel.android.bos.evehicle.ui.battery.BatteryViewModel;
import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;
import com.cytavel.android.bos.evehicle.ui.lock.LockViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class BatteryViewModelFactory implements ViewModelProvider.Factory {

    @Inject
    Application application;

    @Inject
    BatteryRepository repository;

    /**
     * Used by the Bluetooth recognition and lock view models; the two battery view models take
     * repository instead.
     */
    @Inject
    LockKeyRepository secondaryRepository;

    @Inject
    BatteryViewModelFactory() {
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(122459);

        T t;
        // isAssignableFrom matches modelClass or any subclass of it, and branches run top to
        // bottom, so the first match wins; e.g. LockViewModel.class, if no earlier branch matches
        // it, yields a LockViewModel built with application and secondaryRepository.
        if (BatteryViewModel.class.isAssignableFrom(modelClass)) {
            t = (T) new BatteryViewModel(application, repository);
        } else if (BatteryReplacementViewModel.class.isAssignableFrom(modelClass)) {
            t = (T) new BatteryReplacementViewModel(application, repository);
        } else if (BluetoothRecognitionFlowViewModel.class.isAssignableFrom(modelClass)) {
            t = (T) new BluetoothRecognitionFlowViewModel(application, secondaryRepository);
        } else if (LockViewModel.class.isAssignableFrom(modelClass)) {
            t = (T) new LockViewModel(application, secondaryRepository);
        } else if (InputCodeViewModel.class.isAssignableFrom(modelClass)) {
            t = (T) new InputCodeViewModel(application);
        } else {
            // Built before AppMethodBeat.o runs so the trace opened with this id also closes on
            // the throwing path.
            IllegalStateException illegalStateException = new IllegalStateException("Not found ViewModel with " + modelClass.getName());
            AppMethodBeat.o(122459);
            throw illegalStateException;
        }
        AppMethodBeat.o(122459);
        return t;
    }
}
