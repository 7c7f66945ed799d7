/*
 * Builds ReceiveBikeOrderListViewModel from an injected Application and a lazily resolved
 * repository. Dagger creates this factory and fills both fields before create can run. Any other
 * requested ViewModel class ends in an IllegalStateException.
 */
package com.cytavel.android.bos.evehicle.dagger.module.receiveorder;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.repository.order.ReceiveBikeOrderListRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.ReceiveBikeOrderListViewModel;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

import dagger.Lazy;

public class ReceiveBikeOrderListViewModelFactory implements ViewModelProvider.Factory {

    @Inject
    Application application;

    /**
     * Held as Lazy, so the repository is resolved only when create first needs it; after that,
     * DoubleCheck returns the same instance.
     */
    @Inject
    Lazy<ReceiveBikeOrderListRepository> repositoryProvider;

    @Inject
    ReceiveBikeOrderListViewModelFactory() {
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppMethodBeat.i(122635);
        if (ReceiveBikeOrderListViewModel.class.isAssignableFrom(modelClass)) {
            T t = (T) new ReceiveBikeOrderListViewModel(application, repositoryProvider.get());
            AppMethodBeat.o(122635);
            return t;
        }
        // The exception is built before the trace exit call, so that exit is recorded before the
        // throw and each i call stays paired with an o call.
        IllegalStateException illegalStateException = new IllegalStateException("Not found ViewModel for " + modelClass.getName());
        AppMethodBeat.o(122635);
        throw illegalStateException;
    }
}
