/*
 * Creates EvehiclePartsEnteringViewModel instances for injection. get() goes through createModel
 * to newInstance, which builds the view model from the application and then sets its repository
 * field through the members injector. Every call returns a new view model. Each view model gets
 * its own DoubleCheck.lazy holder, so the repository is fetched at most once, on the first submit.
 */
package com.cytavel.android.bos.evehicle.ui.storage.parts.viewmodel;

import android.app.Application;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class EvehiclePartsEnteringViewModelFactory implements dagger.internal.Factory {
    /**
     * Read again for each view model built.
     */
    private final javax.inject.Provider<Application> applicationProvider;

    /**
     * Kept unresolved; wrapping it lazily means building a view model does not build a repository.
     */
    private final javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository> repositoryProvider;

    public EvehiclePartsEnteringViewModelFactory(
            javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static EvehiclePartsEnteringViewModel newInstance(
            javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository> repositoryProvider) {
        AppMethodBeat.i(127872);
        // The constructor only wires the switchMap, whose function reads repositoryProvider later,
        // so injecting right after construction is in time provided requestQuery is not called
        // first.
        EvehiclePartsEnteringViewModel model = new EvehiclePartsEnteringViewModel(applicationProvider.get());
        EvehiclePartsEnteringViewModelMembersInjector.injectRepositoryProvider(model, dagger.internal.DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(127872);
        return model;
    }

    /**
     * Only stores the two providers; nothing is built until get() is called.
     */
    public static EvehiclePartsEnteringViewModelFactory create(
            javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository> repositoryProvider) {
        AppMethodBeat.i(127873);
        EvehiclePartsEnteringViewModelFactory c = new EvehiclePartsEnteringViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(127873);
        return c;
    }

    public EvehiclePartsEnteringViewModel createModel() {
        AppMethodBeat.i(127871);
        EvehiclePartsEnteringViewModel instance = newInstance(applicationProvider, repositoryProvider);
        AppMethodBeat.o(127871);
        return instance;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(127874);
        EvehiclePartsEnteringViewModel model = createModel();
        AppMethodBeat.o(127874);
        return model;
    }
}
