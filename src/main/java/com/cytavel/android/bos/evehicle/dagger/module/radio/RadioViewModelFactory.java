/*
 * Creates ViewModels for ViewModelProvider by matching the requested class against five ViewModel
 * types and building a new instance on each call. The wireless repository feeds RadioViewModel and
 * RadioTestViewModel, the lock key repository feeds BluetoothRecognitionFlowViewModel and
 * LockViewModel, and InputCodeViewModel gets only the Application. Dagger fills the fields after
 * construction, so create must run only after injection.
 */
package com.cytavel.android.bos.evehicle.dagger.module.radio;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeViewModel;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.cytavel.android.bos.evehicle.repository.radio.WirelessRepository;
import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;
import com.cytavel.android.bos.evehicle.ui.lock.LockViewModel;
import com.cytavel.android.bos.evehicle.ui.radio.RadioTestViewModel;
import com.cytavel.android.bos.evehicle.ui.radio.RadioViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class RadioViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Fields are package-private because RadioViewModelFactoryMembersInjector, in the same
     * package, assigns them directly.
     */
    @Inject
    Application application;

    @Inject
    WirelessRepository radioRepository;

    @Inject
    LockKeyRepository bluetoothRepository;

    @Inject
    RadioViewModelFactory() {
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(122615);
        AndroidViewModel viewModel;
        // The first matching branch wins; with isAssignableFrom, a request for RadioViewModel or
        // any subclass of it takes this branch and receives a plain RadioViewModel.
        if (RadioViewModel.class.isAssignableFrom(modelClass)) {
            viewModel = new RadioViewModel(application, radioRepository);
        } else if (RadioTestViewModel.class.isAssignableFrom(modelClass)) {
            viewModel = new RadioTestViewModel(application, radioRepository);
        } else if (BluetoothRecognitionFlowViewModel.class.isAssignableFrom(modelClass)) {
            viewModel = new BluetoothRecognitionFlowViewModel(application, bluetoothRepository);
        } else if (InputCodeViewModel.class.isAssignableFrom(modelClass)) {
            viewModel = new InputCodeViewModel(application);
        } else if (LockViewModel.class.isAssignableFrom(modelClass)) {
            // This branch is what separates this factory from PlateViewModelFactory, which has no
            // LockViewModel case.
            viewModel = new LockViewModel(application, bluetoothRepository);
        } else {
            // Any unlisted class fails here, e.g. PlateReplacementViewModel, which only
            // PlateViewModelFactory serves; the trace exit is recorded before the throw so entry
            // and exit stay paired.
            IllegalStateException exception = new IllegalStateException("Not found ViewModel for " + modelClass.getName());
            AppMethodBeat.o(122615);
            throw exception;
        }
        AppMethodBeat.o(122615);
        return (T) viewModel;
    }
}
