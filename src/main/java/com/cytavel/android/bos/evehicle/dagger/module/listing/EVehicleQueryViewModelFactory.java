/*
 * ViewModel factory for three query view models, each built from the same field-injected
 * Application and ParkPointQueryRepository. create tests modelClass against each class in turn,
 * constructs the first match as a BaseEVehicleQueryViewModel, and casts it to the requested type.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.ParkPointQueryRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleBikeQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleLocationQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehiclePrincipalQueryViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class EVehicleQueryViewModelFactory implements ViewModelProvider.Factory {

    @Inject
    EVehicleQueryViewModelFactory() {
    }

    /**
     * Both fields are set from outside before create runs; every view model this factory builds
     * shares these same two instances.
     */
    @Inject
    Application application;

    @Inject
    ParkPointQueryRepository parkPointQueryApi;

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(122575);
        BaseEVehicleQueryViewModel model;
        // Checks run in order, so EVehicleBikeQueryViewModel.class fails the first two tests and
        // is built by the third branch.
        if (EVehiclePrincipalQueryViewModel.class.isAssignableFrom(modelClass)) {
            model = new EVehiclePrincipalQueryViewModel(application, parkPointQueryApi);
        }else if (EVehicleLocationQueryViewModel.class.isAssignableFrom(modelClass)) {
            model = new EVehicleLocationQueryViewModel(application, parkPointQueryApi);
        }else if (EVehicleBikeQueryViewModel.class.isAssignableFrom(modelClass)) {
            model = new EVehicleBikeQueryViewModel(application, parkPointQueryApi);
        } else {
            // A class matching none of the three, e.g. LockViewModel.class, gets an
            // IllegalStateException naming it, thrown after the trace exit call.
            IllegalStateException e = new IllegalStateException("Not found ViewModel for " + modelClass.getName());
            AppMethodBeat.o(122575);
            throw e;
        }
        AppMethodBeat.o(122575);
        return (T) model;
    }

}
