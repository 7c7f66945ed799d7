/*
 * Supplies new RevenueManagementAccountOfViewModel instances to Dagger. get() calls
 * createAccountOfModel(), which passes the two stored providers to the static
 * injectAccountOfModel(). That method builds the model with the Application, then sets its
 * repository through AccountOfViewModelMembersInjector. The repository is fetched at once, so the
 * model has it as soon as it is returned. Each method opens and closes an AppMethodBeat trace with
 * the same id, and those i/o pairs must stay matched.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountOfViewModelFactory implements Factory<RevenueManagementAccountOfViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<RevenueRepository> repositoryProvider;

    public AccountOfViewModelFactory(Provider<Application> applicationProvider,
                                     Provider<RevenueRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public RevenueManagementAccountOfViewModel createAccountOfModel() {
        AppMethodBeat.i(127689);
        RevenueManagementAccountOfViewModel instance = injectAccountOfModel(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(127689);
        return instance;
    }

    public static AccountOfViewModelFactory createFactory(Provider<Application> applicationProvider,
                                                          Provider<RevenueRepository> repositoryProvider) {
        AppMethodBeat.i(127691);
        AccountOfViewModelFactory factory = new AccountOfViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(127691);
        return factory;
    }

    /**
     * Static, so a caller holding only providers can build a model without a factory instance.
     * Every call constructs a new view model and calls repositoryProvider.get() exactly once.
     */
    public static RevenueManagementAccountOfViewModel injectAccountOfModel(Provider<Application> applicationProvider,
                                                                           Provider<RevenueRepository> repositoryProvider) {
        AppMethodBeat.i(127690);
        RevenueManagementAccountOfViewModel instance = new RevenueManagementAccountOfViewModel(applicationProvider.get());
        AccountOfViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
        AppMethodBeat.o(127690);
        return instance;
    }

    /**
     * The Factory entry point returns a fresh model on each call and caches nothing.
     */
    @Override
    public RevenueManagementAccountOfViewModel get() {
        AppMethodBeat.i(127692);
        RevenueManagementAccountOfViewModel createAccountOfModel = createAccountOfModel();
        AppMethodBeat.o(127692);
        return createAccountOfModel;
    }
}
