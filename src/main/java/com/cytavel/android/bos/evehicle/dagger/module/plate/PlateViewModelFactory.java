/*
 * Creates ViewModels for ViewModelProvider by matching the requested class against four ViewModel
 * types and building a new instance on each call from the injected Application and repositories.
 * Dagger sets the three fields after the constructor runs, so create must not be called before
 * injection.
 */
package com.cytavel.android.bos.evehicle.dagger.module.plate;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeViewModel;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.cytavel.android.bos.evehicle.repository.plate.PlateRepository;
import com.cytavel.android.bos.evehicle.ui.bluetooth.BluetoothRecognitionFlowViewModel;
import com.cytavel.android.bos.evehicle.ui.plate.PlateReplacementViewModel;
import com.cytavel.android.bos.evehicle.ui.plate.PlateViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class PlateViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Fields are package-private because PlateViewModelFactoryMembersInjector, in the same
     * package, assigns them directly.
     */
    @Inject
    Application application;

    @Inject
    PlateRepository plateRepository;

    @Inject
    LockKeyRepository bluetoothRepository;

    @Inject
    PlateViewModelFactory() {
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(122610);
        AndroidViewModel viewModel;
        // The first matching branch wins; with isAssignableFrom, a request for PlateViewModel or
        // any subclass of it takes this branch and receives a plain PlateViewModel.
        if (PlateViewModel.class.isAssignableFrom(modelClass)) {
            viewModel = new PlateViewModel(application, plateRepository);
        } else if (PlateReplacementViewModel.class.isAssignableFrom(modelClass)) {
            viewModel = new PlateReplacementViewModel(application, plateRepository);
        } else if (BluetoothRecognitionFlowViewModel.class.isAssignableFrom(modelClass)) {
            viewModel = new BluetoothRecognitionFlowViewModel(application, bluetoothRepository);
        } else if (InputCodeViewModel.class.isAssignableFrom(modelClass)) {
            viewModel = new InputCodeViewModel(application);
        } else {
            // Any unlisted class fails here, e.g. LockViewModel, which only RadioViewModelFactory
            // serves; the trace exit is recorded before the throw so entry and exit stay paired.
            IllegalStateException exception = new IllegalStateException("Not found ViewModel for " + modelClass.getName());
            AppMethodBeat.o(122610);
            throw exception;
        }

        AppMethodBeat.o(122610);
        return (T) viewModel;
    }
}
