/*
 * Builds RecipientCarOrderFormViewModel in two steps: it constructs the view model with the
 * resolved Application, then assigns the repository as a DoubleCheck.lazy through the members
 * injector's static method. get() calls createModel(), which calls the static newInstance().
 * create() builds the factory from its providers. Each method is wrapped in AppMethodBeat.i and
 * AppMethodBeat.o calls that share one number.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.recipient.RecipientOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class RecipientCarOrderFormViewModelFactory implements dagger.internal.Factory<RecipientCarOrderFormViewModel> {
    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<RecipientOrderRepository> repositoryProvider;

    /**
     * Stores both providers without calling them.
     */
    public RecipientCarOrderFormViewModelFactory(
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<RecipientOrderRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static RecipientCarOrderFormViewModel newInstance(
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<RecipientOrderRepository> repositoryProvider) {
        AppMethodBeat.i(127356);
        // The repository field is still null inside this constructor. That works only because the
        // view model's switchMap functions read the field later, when a trigger value arrives.
        RecipientCarOrderFormViewModel instance = new RecipientCarOrderFormViewModel(applicationProvider.get());
        // The Lazy resolves the repository on first use and then reuses it for this view model's
        // later uploadImage3 and getOrderDetail calls.
        RecipientCarOrderFormViewModelMembersInjector.injectRepository(instance, dagger.internal.DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(127356);
        return instance;
    }

    public static RecipientCarOrderFormViewModelFactory create(
            javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<RecipientOrderRepository> repositoryProvider) {
        AppMethodBeat.i(127357);
        RecipientCarOrderFormViewModelFactory instance = new RecipientCarOrderFormViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(127357);
        return instance;
    }

    public RecipientCarOrderFormViewModel createModel() {
        AppMethodBeat.i(127355);
        RecipientCarOrderFormViewModel instance = newInstance(applicationProvider, repositoryProvider);
        AppMethodBeat.o(127355);
        return instance;
    }

    /**
     * No caching: every call yields a new, separately injected view model.
     */
    @Override
    public RecipientCarOrderFormViewModel get() {
        AppMethodBeat.i(127358);
        RecipientCarOrderFormViewModel instance = createModel();
        AppMethodBeat.o(127358);
        return instance;
    }
}
