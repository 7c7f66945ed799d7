/*
 * Builds BatchBikeOperatorViewModel instances for Dagger. get and createModel both go through
 * newInstance, which constructs the view model with the provided Application and then assigns its
 * repository field through the members injector. Every call produces a new view model, while the
 * two providers are kept and reused across calls.
 */
package com.cytavel.android.bos.evehicle.ui.takedown.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.shelf.ShelfRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BatchBikeOperatorViewModelFactory implements Factory<BatchBikeOperatorViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<ShelfRepository> repositoryProvider;

    public BatchBikeOperatorViewModelFactory(Provider<Application> applicationProvider,
            Provider<ShelfRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BatchBikeOperatorViewModel get() {
        AppMethodBeat.i(128169);
        BatchBikeOperatorViewModel instance = createModel();
        AppMethodBeat.o(128169);
        return instance;
    }

    public static BatchBikeOperatorViewModel newInstance(Provider<Application> applicationProvider,
            Provider<ShelfRepository> repositoryProvider) {
        AppMethodBeat.i(128167);
        BatchBikeOperatorViewModel instance = new BatchBikeOperatorViewModel(applicationProvider.get());
        // DoubleCheck.lazy wraps the provider, so the ShelfRepository is fetched on the first
        // repository.get() inside the view model and reused after that. Injecting after the
        // constructor is fine because the constructor never calls the repository.
        BatchBikeOperatorViewModelMembersInjector.injectRepository(instance, DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(128167);
        return instance;
    }

    /**
     * Static entry point that only stores the providers; no view model is built until get is
     * called.
     */
    public static BatchBikeOperatorViewModelFactory create(Provider<Application> applicationProvider,
            Provider<ShelfRepository> repositoryProvider) {
        AppMethodBeat.i(128168);
        BatchBikeOperatorViewModelFactory batchBikeOperatorViewModelFactory = new BatchBikeOperatorViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(128168);
        return batchBikeOperatorViewModelFactory;
    }

    public BatchBikeOperatorViewModel createModel() {
        AppMethodBeat.i(128166);
        BatchBikeOperatorViewModel instance = newInstance(applicationProvider, repositoryProvider);
        AppMethodBeat.o(128166);
        return instance;
    }
}
