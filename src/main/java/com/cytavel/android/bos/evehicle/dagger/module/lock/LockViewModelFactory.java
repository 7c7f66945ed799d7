/*
 * ViewModel factory that builds three view models from its field-injected Application and
 * LockKeyRepository. create tries LockViewModel, then BluetoothRecognitionFlowViewModel, then
 * InputCodeViewModel, and returns a new instance of the first one modelClass is assignable to. The
 * first two receive both dependencies, while InputCodeViewModel receives only the Application.
 */
package com.cytavel.android.bos.evehicle.dagger.module.lock;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeViewModel;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;
import com.cytavel.android.bos.evehicle.ui.lock.LockViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class LockViewModelFactory implements ViewModelProvider.Factory {

    @Inject
    LockViewModelFactory() {
    }

    /**
     * Set from outside before create is called; every LockViewModel and
     * BluetoothRecognitionFlowViewModel this factory builds shares the same repository instance.
     */
    @Inject
    Application application;

    @Inject
    LockKeyRepository repository;

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(122565);
        if (LockViewModel.class.isAssignableFrom(modelClass)) {
            LockViewModel lockViewModel = new LockViewModel(application, repository);
            AppMethodBeat.o(122565);
            return (T) lockViewModel;
        }
        if (BluetoothRecognitionFlowViewModel.class.isAssignableFrom(modelClass)) {
            BluetoothRecognitionFlowViewModel model = new BluetoothRecognitionFlowViewModel(application, repository);
            AppMethodBeat.o(122565);
            return (T) model;
        }
        if (InputCodeViewModel.class.isAssignableFrom(modelClass)) {
            // Only the Application is passed, so this branch does not depend on the repository
            // field.
            InputCodeViewModel model = new InputCodeViewModel(application);
            AppMethodBeat.o(122565);
            return (T) model;
        }
        // No match, e.g. EVehicleBikeQueryViewModel.class, throws IllegalStateException with the
        // class name, after the trace exit call.
        IllegalStateException e = new IllegalStateException("Not found ViewModel for " + modelClass.getName());
        AppMethodBeat.o(122565);
        throw e;
    }

}
