/*
 * A ViewModelProvider.Factory whose create builds EnteringBikeCaptureViewModel from two injected
 * fields, Application and ParkPointBikeRepository, and throws for any other class. Both fields
 * must be set before create runs, and EnteringBikeCaptureViewModelFactoryProvider.newInstance sets
 * them.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointBikeRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EnteringBikeCaptureViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class EnteringBikeCaptureViewModelFactory  implements ViewModelProvider.Factory {

    @Inject
    Application application;
    @Inject
    ParkPointBikeRepository repository;

    @Inject
    EnteringBikeCaptureViewModelFactory() {}

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(122595);
        // The check passes when modelClass is EnteringBikeCaptureViewModel or a subclass of it.
        // Any unrelated class falls into the exception branch.
        if(!EnteringBikeCaptureViewModel.class.isAssignableFrom(modelClass)){
            IllegalStateException illegalStateException = new IllegalStateException("Not found ViewModel for " + modelClass.getName());
            // The trace exit runs before the throw, so the entry call is matched on the error path
            // as well.
            AppMethodBeat.o(122595);
            throw illegalStateException;
        }
        // A new view model is built on each call, and ViewModelProvider keeps the instance across
        // configuration changes.
        T model = (T) new EnteringBikeCaptureViewModel(application,repository);
        AppMethodBeat.o(122595);
        return model;
    }

}
