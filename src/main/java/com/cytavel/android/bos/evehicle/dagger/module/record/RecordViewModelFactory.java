/*
 * Builds RecordViewModel instances for ViewModelProvider, passing in the application, the
 * operation records repository and the types array held in its fields. Requests for view model
 * classes that fail the type check end in an IllegalStateException.
 */
package com.cytavel.android.bos.evehicle.dagger.module.record;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.repository.operationrecord.OperationRecordsRepository;
import com.cytavel.android.bos.evehicle.ui.record.RecordViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;
import javax.inject.Named;

public class RecordViewModelFactory implements ViewModelProvider.Factory {
    @Inject
    Application application;
    @Inject
    OperationRecordsRepository repository;
    @Named("types")
    int[] types;

    @Inject
    RecordViewModelFactory() {
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(122620);
        // True when modelClass is RecordViewModel or a subclass of it; for example,
        // create(RecordViewModel.class) reaches the constructor call below.
        if (RecordViewModel.class.isAssignableFrom(modelClass)) {
            T vm = (T) new RecordViewModel(application, repository, types);
            AppMethodBeat.o(122620);
            return vm;
        }
        // The exception is built before the closing trace call, so the AppMethodBeat.i and
        // AppMethodBeat.o pair stays balanced on the throw path as well as on the return path.
        IllegalStateException e = new IllegalStateException("Not found ViewModel for " + modelClass.getName());
        AppMethodBeat.o(122620);
        throw e;

    }
}
