/*
 * Gives a ViewModelProvider a factory that builds only the put point search view model. It uses
 * the injected application and a park point repository resolved on demand, and it rejects any
 * other class.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehiclePutPointSearchViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class PutPointSearchViewModelFactory implements ViewModelProvider.Factory {

    @Inject
    Application application;
    /**
     * The repository is created on the first successful create call, not when the factory is
     * injected.
     */
    @Inject
    dagger.Lazy<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository> repository;

    @Inject
    PutPointSearchViewModelFactory() {
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(122600);
        if (EVehiclePutPointSearchViewModel.class.isAssignableFrom(modelClass)) {
            T t = (T) new EVehiclePutPointSearchViewModel(application, repository.get());
            AppMethodBeat.o(122600);
            return t;
        }
        // Any class that does not match ends here, and the exit trace call runs before the throw.
        IllegalStateException illegalStateException = new IllegalStateException("Not found ViewModel for " + modelClass.getName());
        AppMethodBeat.o(122600);
        throw illegalStateException;
    }
}
