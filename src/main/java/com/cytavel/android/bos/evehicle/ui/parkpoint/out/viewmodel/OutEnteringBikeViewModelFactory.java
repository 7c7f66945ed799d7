/*
 * Dagger factory for OutEnteringBikeViewModel. get and provideModel both delegate to
 * provideInstance. provideInstance constructs the view model with the Application from its
 * provider and then sets the repository field through the members injector. Nothing is cached, so
 * each call yields a new view model.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.out.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.outentering.OutEnteringRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class OutEnteringBikeViewModelFactory
        implements Factory<OutEnteringBikeViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<OutEnteringRepository> repositoryProvider;

    public OutEnteringBikeViewModelFactory(Provider<Application> applicationProvider,
                                           Provider<OutEnteringRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public OutEnteringBikeViewModel provideModel() {
        AppMethodBeat.i(126297);
        OutEnteringBikeViewModel outEnteringBikeViewModel = provideInstance(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(126297);
        return outEnteringBikeViewModel;
    }

    public static OutEnteringBikeViewModel provideInstance(Provider<Application> applicationProvider, Provider<OutEnteringRepository> repositoryProvider) {
        AppMethodBeat.i(126298);
        // The constructor runs before the repository is set, so the view model may only use the
        // repository inside deferred code such as its switchMap function.
        OutEnteringBikeViewModel providedModel = new OutEnteringBikeViewModel(applicationProvider.get());
        // DoubleCheck.lazy calls the provider on the first get() and returns that same repository
        // on later calls.
        OutEnteringBikeViewModelMembersInjector.injectRepository(providedModel, DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(126298);
        return providedModel;
    }

    /**
     * Only stores the two providers; nothing is resolved until get is called.
     */
    public static OutEnteringBikeViewModelFactory create(Provider<Application> applicationProvider, Provider<OutEnteringRepository> repositoryProvider) {
        AppMethodBeat.i(126299);
        OutEnteringBikeViewModelFactory outEnteringBikeViewModelFactory = new OutEnteringBikeViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(126299);
        return outEnteringBikeViewModelFactory;
    }

    @Override
    public OutEnteringBikeViewModel get() {
        AppMethodBeat.i(126300);
        OutEnteringBikeViewModel provideModel = provideModel();
        AppMethodBeat.o(126300);
        return provideModel;
    }
}
