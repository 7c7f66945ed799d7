/*
 * ViewModel factory that builds EVehicleParkPointMakePointViewModel from three field-injected
 * dependencies: the Application, a MakePointRepository and an ImageUploadRepository. The fields
 * are filled from outside, by the members injector in this package, before create is called.
 * create then passes them straight to the view model's constructor.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.MakePointRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleParkPointMakePointViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class EVehicleParkPointMakePointViewModelFactory implements ViewModelProvider.Factory {

    @Inject
    EVehicleParkPointMakePointViewModelFactory() {
    }

    /**
     * All three fields must be set before create runs, or the view model is built with nulls.
     */
    @Inject
    Application application;

    @Inject
    MakePointRepository parkPointMakePointApi;

    @Inject
    ImageUploadRepository imageUploadRepository;

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(122570);
        // Every exit path calls AppMethodBeat.o with the id given to AppMethodBeat.i, so the trace
        // entry and exit stay paired.
        if (EVehicleParkPointMakePointViewModel.class.isAssignableFrom(modelClass)) {
            EVehicleParkPointMakePointViewModel viewModel = new EVehicleParkPointMakePointViewModel(
                application, parkPointMakePointApi, imageUploadRepository);
            AppMethodBeat.o(122570);
            return (T) viewModel;
        }
        // Any other class, e.g. LockViewModel.class, ends here with an IllegalStateException
        // naming that class, and the trace exit call runs before the throw.
        IllegalStateException e = new IllegalStateException("Not found ViewModel for " + modelClass.getName());
        AppMethodBeat.o(122570);
        throw e;
    }

}
