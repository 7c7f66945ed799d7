/*
 * Supplies view models to a ViewModelProvider. Dagger fills the two fields, and create then builds
 * the single supported model from them.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EnteringBikeListViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

/**
 * Builds only EnteringBikeListViewModel, and it uses the park point bike repository rather than the park point one.
 */
public class EnteringBikeListViewModelFactory implements ViewModelProvider.Factory {

    @Inject
    Application application;
    /**
     * Held behind Lazy so that the repository is built on the first create call, not when the
     * factory is injected.
     */
    @Inject
    dagger.Lazy<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointBikeRepository> repository;

    @Inject
    EnteringBikeListViewModelFactory() {
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(122580);
        // This check matches when the requested class is EnteringBikeListViewModel itself or a
        // subclass of it.
        if (EnteringBikeListViewModel.class.isAssignableFrom(modelClass)) {
            T t = (T) new EnteringBikeListViewModel(application, repository.get());
            AppMethodBeat.o(122580);
            return t;
        }
        // The exception is built before the exit trace call runs, so the entry trace call is
        // closed on the failure path too.
        IllegalStateException illegalStateException = new IllegalStateException("Not found ViewModel for " + modelClass.getName());
        AppMethodBeat.o(122580);
        throw illegalStateException;
    }
}
