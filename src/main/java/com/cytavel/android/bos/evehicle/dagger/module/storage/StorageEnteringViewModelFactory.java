/*
 * Supplies StorageEnteringViewModel to a ViewModelProvider, built from the injected Application
 * and the repository taken from the Lazy. A request for any other class ends in an
 * IllegalStateException.
 */
package com.cytavel.android.bos.evehicle.dagger.module.storage;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.StorageEnteringViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

import dagger.Lazy;

public class StorageEnteringViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Package-private so that StorageEnteringFactoryMembersInjector, in the same package, can
     * assign it.
     */
    @Inject
    Application application;

    @Inject
    Lazy<StorageRepository> repositoryProvider;

    @Inject
    StorageEnteringViewModelFactory() {
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(122630);
        // Passes for StorageEnteringViewModel itself or any subclass; the object built in this
        // branch is always a StorageEnteringViewModel.
        if (StorageEnteringViewModel.class.isAssignableFrom(modelClass)) {
            //noinspection unchecked
            StorageEnteringViewModel viewModel = new StorageEnteringViewModel(application, repositoryProvider.get());
            AppMethodBeat.o(122630);
            return (T) viewModel;
        }
        // AppMethodBeat.o is called before the throw, so the trace started at entry is closed on
        // the failure path as well. The message ends with the requested class's full name.
        IllegalStateException localIllegalStateException;
        localIllegalStateException = new IllegalStateException("Not found ViewModel for " + modelClass.getName());
        AppMethodBeat.o(122630);
        throw localIllegalStateException;
    }
}
