/*
 * Dagger factory for OutEnteringCaptureViewModel. create stores the Application and repository
 * providers. get goes through provideModel to provideInstance, which constructs a new view model
 * and then injects a lazily resolved repository. No instance is cached, so every get returns a
 * separate view model.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.out.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.outentering.OutEnteringRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class OutEnteringCaptureViewModelFactory
        implements Factory<OutEnteringCaptureViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<OutEnteringRepository> repositoryProvider;

    public OutEnteringCaptureViewModelFactory(Provider<Application> applicationProvider,
                                              Provider<OutEnteringRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public OutEnteringCaptureViewModel provideModel() {
        AppMethodBeat.i(126302);
        OutEnteringCaptureViewModel outEnteringCaptureViewModel = provideInstance(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(126302);
        return outEnteringCaptureViewModel;
    }

    public static OutEnteringCaptureViewModel provideInstance(Provider<Application> applicationProvider, Provider<OutEnteringRepository> repositoryProvider) {
        AppMethodBeat.i(126303);
        // The constructor receives only the Application; the repository field stays null until the
        // next line, so loadResults must not run in between.
        OutEnteringCaptureViewModel providedModel = new OutEnteringCaptureViewModel(applicationProvider.get());
        // DoubleCheck.lazy defers the provider call to the first repository.get() and reuses that
        // instance for as long as the view model holds it.
        OutEnteringCaptureViewModelMembersInjector.injectRepository(providedModel, DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(126303);
        return providedModel;
    }

    /**
     * Static entry point that only stores the providers.
     */
    public static OutEnteringCaptureViewModelFactory create(Provider<Application> applicationProvider, Provider<OutEnteringRepository> repositoryProvider) {
        AppMethodBeat.i(126304);
        OutEnteringCaptureViewModelFactory outEnteringCaptureViewModelFactory = new OutEnteringCaptureViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(126304);
        return outEnteringCaptureViewModelFactory;
    }

    @Override
    public OutEnteringCaptureViewModel get() {
        AppMethodBeat.i(126305);
        OutEnteringCaptureViewModel provideModel = provideModel();
        AppMethodBeat.o(126305);
        return provideModel;
    }
}
