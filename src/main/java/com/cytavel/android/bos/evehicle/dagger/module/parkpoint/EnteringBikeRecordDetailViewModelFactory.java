/*
 * Gives a ViewModelProvider a factory whose create method builds the record detail view model from
 * the injected application and a repository resolved on demand. Any other requested class is
 * rejected with an exception.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EnteringBikeRecordDetailViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

/**
 * Builds only EnteringBikeRecordDetailViewModel, and it uses the rent record repository rather than the park point
 * ones.
 */
public class EnteringBikeRecordDetailViewModelFactory implements ViewModelProvider.Factory {

    @Inject
    Application application;
    /**
     * Lazy delays building the repository until the first create call, and later calls on it
     * return the same instance.
     */
    @Inject
    dagger.Lazy<com.cytavel.android.bos.evehicle.repository.parkpoint.RentRecordRepository> repository;

    @Inject
    EnteringBikeRecordDetailViewModelFactory() {
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(122585);
        // True when EnteringBikeRecordDetailViewModel or a subclass of it is requested.
        if (EnteringBikeRecordDetailViewModel.class.isAssignableFrom(modelClass)) {
            T t = (T) new EnteringBikeRecordDetailViewModel(application, repository.get());
            AppMethodBeat.o(122585);
            return t;
        }
        // The exit trace call runs before the throw, so the trace calls stay paired when no match
        // is found.
        IllegalStateException illegalStateException = new IllegalStateException("Not found ViewModel for " + modelClass.getName());
        AppMethodBeat.o(122585);
        throw illegalStateException;
    }
}
