/*
 * Creates BikeTakeDownCaptureViewModel objects for Dagger. get delegates to createModel, which
 * delegates to newInstance. That method builds the view model from the Application provider and
 * then sets its repository field through BikeTakeDownCaptureViewModelMembersInjector. Every get
 * call returns a fresh view model.
 */
package com.cytavel.android.bos.evehicle.ui.takedown.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.shelf.ShelfRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BikeTakeDownCaptureViewModelFactory implements Factory<BikeTakeDownCaptureViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<ShelfRepository> repositoryProvider;

    public BikeTakeDownCaptureViewModelFactory(Provider<Application> applicationProvider,
            Provider<ShelfRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BikeTakeDownCaptureViewModel get() {
        AppMethodBeat.i(128179);
        BikeTakeDownCaptureViewModel instance = createModel();
        AppMethodBeat.o(128179);
        return instance;
    }

    public static BikeTakeDownCaptureViewModel newInstance(Provider<Application> applicationProvider,
            Provider<ShelfRepository> repositoryProvider) {
        AppMethodBeat.i(128177);
        BikeTakeDownCaptureViewModel instance = new BikeTakeDownCaptureViewModel(applicationProvider.get());
        // The repository is wrapped in DoubleCheck.lazy, so the provider is asked once, at the
        // first repository.get() in loadResults, and that instance is reused. Setting the field
        // after construction is fine because the constructor does not touch it.
        BikeTakeDownCaptureViewModelMembersInjector.injectRepository(instance, DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(128177);
        return instance;
    }

    /**
     * Only records the providers; nothing is built until get.
     */
    public static BikeTakeDownCaptureViewModelFactory create(Provider<Application> applicationProvider,
            Provider<ShelfRepository> repositoryProvider) {
        AppMethodBeat.i(128178);
        BikeTakeDownCaptureViewModelFactory bikeTakeDownCaptureViewModelFactory = new BikeTakeDownCaptureViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(128178);
        return bikeTakeDownCaptureViewModelFactory;
    }

    public BikeTakeDownCaptureViewModel createModel() {
        AppMethodBeat.i(128176);
        BikeTakeDownCaptureViewModel instance = newInstance(applicationProvider, repositoryProvider);
        AppMethodBeat.o(128176);
        return instance;
    }
}
