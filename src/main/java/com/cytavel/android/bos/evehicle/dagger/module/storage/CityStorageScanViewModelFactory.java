/*
 * Creates CityStorageScanViewModel for a ViewModelProvider from the injected Application and the
 * repository pulled from the Lazy. Any other requested class makes create throw instead of
 * returning null.
 */
package com.cytavel.android.bos.evehicle.dagger.module.storage;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.CityStorageScanViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

import dagger.Lazy;

public class CityStorageScanViewModelFactory implements ViewModelProvider.Factory {

    @Inject
    Application application;

    /**
     * The Lazy defers obtaining the repository until create() first calls get(); Dagger's Lazy
     * then returns that same repository on later calls.
     */
    @Inject
    Lazy<StorageRepository> repositoryProvider;

    @Inject
    CityStorageScanViewModelFactory() {
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(122625);
        // True when modelClass is CityStorageScanViewModel or a subclass of it.
        if (CityStorageScanViewModel.class.isAssignableFrom(modelClass)) {
            //noinspection unchecked
            CityStorageScanViewModel viewModel = new CityStorageScanViewModel(application, repositoryProvider.get());
            AppMethodBeat.o(122625);
            return (T) viewModel;
        }
        // Example: asking for com.example.OtherViewModel throws with the message "Not found
        // ViewModel for com.example.OtherViewModel". AppMethodBeat.o runs first, so the trace
        // opened at entry is closed on this path too.
        IllegalStateException localIllegalStateException;
        localIllegalStateException = new IllegalStateException("Not found ViewModel for " + modelClass.getName());
        AppMethodBeat.o(122625);
        throw localIllegalStateException;
    }
}
