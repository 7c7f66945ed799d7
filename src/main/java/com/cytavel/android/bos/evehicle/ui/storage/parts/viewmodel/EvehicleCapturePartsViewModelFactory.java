/*
 * Creates EvehicleCapturePartsViewModel instances for injection. Each get() goes through
 * createModel to newInstance, which builds the view model from the application and then sets its
 * repository field through the members injector. Every call returns a new view model. The
 * repository provider is wrapped in DoubleCheck.lazy, so each view model fetches its repository at
 * most once, on the first lookup.
 */
package com.cytavel.android.bos.evehicle.ui.storage.parts.viewmodel;

import android.app.Application;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class EvehicleCapturePartsViewModelFactory implements dagger.internal.Factory {
    /**
     * Read on every get(), so each view model receives the current application from this provider.
     */
    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * Kept as a provider and only wrapped lazily per model, so building a view model does not
     * build a repository.
     */
    private final javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository> repositoryProvider;

    public EvehicleCapturePartsViewModelFactory(
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository> repositoryProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static EvehicleCapturePartsViewModel newInstance(
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository> repositoryProvider
    ) {
        AppMethodBeat.i(127862);
        // Construction only wires the switchMap, which reads repositoryProvider later, so
        // injecting right after construction is in time as long as no keyword is posted in
        // between.
        EvehicleCapturePartsViewModel model = new EvehicleCapturePartsViewModel(applicationProvider.get());
        EvehicleCapturePartsViewModelMembersInjector.injectRepositoryProvider(model, dagger.internal.DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(127862);
        return model;
    }

    /**
     * Only stores the two providers; no view model is built until get() is called.
     */
    public static EvehicleCapturePartsViewModelFactory create(
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository> repositoryProvider
    ) {
        AppMethodBeat.i(127863);
        EvehicleCapturePartsViewModelFactory c = new EvehicleCapturePartsViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(127863);
        return c;
    }

    public EvehicleCapturePartsViewModel createModel() {
        AppMethodBeat.i(127861);
        EvehicleCapturePartsViewModel instance = newInstance(applicationProvider, repositoryProvider);
        AppMethodBeat.o(127861);
        return instance;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(127864);
        EvehicleCapturePartsViewModel model = createModel();
        AppMethodBeat.o(127864);
        return model;
    }
}
