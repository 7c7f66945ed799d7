/*
 * Supplies new EVehicleRevenueManagementUnconfirmViewModel instances to Dagger. get() routes
 * through createUnconfirmModel() to the static injectUnconfirmModel(). That method builds the
 * model with the Application and then assigns a DoubleCheck.lazy repository handle via
 * UnconfirmViewModelMembersInjector. The RevenueRepository is therefore produced on first use
 * inside the model, not at construction. AppMethodBeat i/o pairs with matching ids trace every
 * method.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnconfirmViewModelFactory implements Factory<EVehicleRevenueManagementUnconfirmViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<RevenueRepository> repositoryProvider;

    public UnconfirmViewModelFactory(Provider<Application> applicationProvider,
                                     Provider<RevenueRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Forwards the providers kept by the constructor to the static builder.
     */
    public EVehicleRevenueManagementUnconfirmViewModel createUnconfirmModel() {
        AppMethodBeat.i(127660);
        EVehicleRevenueManagementUnconfirmViewModel instance = injectUnconfirmModel(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(127660);
        return instance;
    }

    public static UnconfirmViewModelFactory createFactory(Provider<Application> applicationProvider,
                                                          Provider<RevenueRepository> repositoryProvider) {
        AppMethodBeat.i(127662);
        UnconfirmViewModelFactory factory = new UnconfirmViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(127662);
        return factory;
    }

    /**
     * The Application is fetched now; the repository provider is only wrapped. Its single cached
     * call is made on the first get() of this model's Lazy.
     */
    public static EVehicleRevenueManagementUnconfirmViewModel injectUnconfirmModel(Provider<Application> applicationProvider,
                                                                                   Provider<RevenueRepository> repositoryProvider) {
        AppMethodBeat.i(127661);
        EVehicleRevenueManagementUnconfirmViewModel instance = new EVehicleRevenueManagementUnconfirmViewModel(applicationProvider.get());
        UnconfirmViewModelMembersInjector.injectRepository(instance, DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(127661);
        return instance;
    }

    /**
     * Returns a distinct model per call; the factory keeps no reference to it.
     */
    @Override
    public EVehicleRevenueManagementUnconfirmViewModel get() {
        AppMethodBeat.i(127663);
        EVehicleRevenueManagementUnconfirmViewModel createUnconfirmModel = createUnconfirmModel();
        AppMethodBeat.o(127663);
        return createUnconfirmModel;
    }
}
