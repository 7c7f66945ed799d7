/*
 * A ViewModelProvider.Factory that builds EnteringBikeRecordViewModel from the injected
 * Application and a lazily supplied RentRecordRepository. For any class outside that type it
 * throws IllegalStateException.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.repository.parkpoint.RentRecordRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EnteringBikeRecordViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

import dagger.Lazy;

public class EnteringBikeRecordViewModelFactory implements ViewModelProvider.Factory {
    @Inject
    Application application;
    /**
     * The repository is held as a Lazy, so it is first obtained inside create rather than when
     * this factory is built.
     */
    @Inject
    Lazy<RentRecordRepository> repository;

    @Inject
    EnteringBikeRecordViewModelFactory() {

    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(122590);
        // This branch matches EnteringBikeRecordViewModel or a subclass. Each call builds a new
        // view model but reuses the same repository, because the Lazy from DoubleCheck.lazy caches
        // its first result.
        if (EnteringBikeRecordViewModel.class.isAssignableFrom(modelClass)) {
            T cast = (T) new EnteringBikeRecordViewModel(this.application, this.repository.get());
            AppMethodBeat.o(122590);
            return cast;
        }
        // The trace exit call runs before the throw so that the entry call is matched on the
        // failure path.
        IllegalStateException illegalStateException = new IllegalStateException("Not found ViewModel for " + modelClass.getName());
        AppMethodBeat.o(122590);
        throw illegalStateException;
    }
}
