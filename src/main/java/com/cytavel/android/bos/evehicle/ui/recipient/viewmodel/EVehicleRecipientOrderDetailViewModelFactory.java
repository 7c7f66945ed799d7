/*
 * Builds a new EVehicleRecipientOrderDetailViewModel each time get() is called: get() calls
 * createModel(), which calls the static newInstance() with the two stored providers. create() is
 * the static way to build the factory itself from those providers. Every method is wrapped in
 * AppMethodBeat.i and AppMethodBeat.o calls that share one number per method.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.recipient.RecipientOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class EVehicleRecipientOrderDetailViewModelFactory implements dagger.internal.Factory<EVehicleRecipientOrderDetailViewModel> {
    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<RecipientOrderRepository> repositoryProvider;

    /**
     * Only stores the providers without calling them, so the Application is not resolved until a
     * view model is built.
     */
    public EVehicleRecipientOrderDetailViewModelFactory(javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<RecipientOrderRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static EVehicleRecipientOrderDetailViewModel newInstance(
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<RecipientOrderRepository> repositoryProvider) {
        AppMethodBeat.i(127317);
        // The Application is resolved here, but the repository Provider is passed unresolved, so
        // the view model controls when and how often a repository is obtained.
        EVehicleRecipientOrderDetailViewModel instance = new EVehicleRecipientOrderDetailViewModel(applicationProvider.get(), repositoryProvider);
        AppMethodBeat.o(127317);
        return instance;
    }

    public static EVehicleRecipientOrderDetailViewModelFactory create(
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<RecipientOrderRepository> repositoryProvider) {
        AppMethodBeat.i(127318);
        EVehicleRecipientOrderDetailViewModelFactory instance = new EVehicleRecipientOrderDetailViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(127318);
        return instance;
    }

    public EVehicleRecipientOrderDetailViewModel createModel() {
        AppMethodBeat.i(127316);
        EVehicleRecipientOrderDetailViewModel instance = newInstance(applicationProvider, repositoryProvider);
        AppMethodBeat.o(127316);
        return instance;
    }

    /**
     * No instance is cached, so two calls return two separate view models, each with a fresh
     * Application lookup.
     */
    @Override
    public EVehicleRecipientOrderDetailViewModel get() {
        AppMethodBeat.i(127319);
        EVehicleRecipientOrderDetailViewModel instance = createModel();
        AppMethodBeat.o(127319);
        return instance;
    }
}
