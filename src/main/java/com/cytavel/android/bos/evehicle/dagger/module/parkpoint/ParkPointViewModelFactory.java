/*
 * Gives a ViewModelProvider one factory for the park point screens. Dagger fills the application
 * and two lazy repositories, and create checks the requested class against each supported model in
 * turn and builds the first match. The park point repository is resolved for every model, but the
 * lock key repository is resolved only for the bike map detail model. Any class that matches none
 * of the checks causes an exception.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointBikeMapDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointCreationDrawViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointCreationViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointSelectionViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * One factory serves five park point view models, and each one shares the application and the park point
 * repository.
 */
public class ParkPointViewModelFactory implements ViewModelProvider.Factory {

    @Inject
    Application application;
    @Inject
    dagger.Lazy<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository> repository;
    /**
     * Lazy keeps the lock key repository unbuilt unless a bike map detail model is requested.
     */
    @Inject
    Lazy<com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository> bikeDetailRepository;

    @Inject
    ParkPointViewModelFactory() {
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(122605);
        // Each branch makes the exit trace call before it returns, so every entry trace call is
        // paired with an exit.
        if (EVehicleParkPointCreationDrawViewModel.class.isAssignableFrom(modelClass)) {
            T t = (T) new EVehicleParkPointCreationDrawViewModel(application, repository.get());
            AppMethodBeat.o(122605);
            return t;
        }
        if (EVehicleParkPointCreationViewModel.class.isAssignableFrom(modelClass)) {
            T t = (T) new EVehicleParkPointCreationViewModel(application, repository.get());
            AppMethodBeat.o(122605);
            return t;
        }
        if (EVehicleParkPointSelectionViewModel.class.isAssignableFrom(modelClass)) {
            T t = (T) new EVehicleParkPointSelectionViewModel(application, repository.get());
            AppMethodBeat.o(122605);
            return t;
        }
        // This is the only model that also gets the lock key repository. For example, requesting
        // it resolves both lazy repositories, while requesting the query model leaves the lock key
        // repository untouched.
        if (EVehicleParkPointBikeMapDetailViewModel.class.isAssignableFrom(modelClass)) {
            T t = (T) new EVehicleParkPointBikeMapDetailViewModel(application, repository.get(), bikeDetailRepository.get());
            AppMethodBeat.o(122605);
            return t;
        }
        if (EVehicleParkPointQueryViewModel.class.isAssignableFrom(modelClass)) {
            T t = (T) new EVehicleParkPointQueryViewModel(application, repository.get());
            AppMethodBeat.o(122605);
            return t;
        }
        // Reached only when none of the five checks match, and the exit trace call runs before the
        // throw.
        IllegalStateException illegalStateException = new IllegalStateException("Not found ViewModel for " + modelClass.getName());
        AppMethodBeat.o(122605);
        throw illegalStateException;
    }
}
