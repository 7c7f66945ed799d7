/*
 * Supplies new EVehicleRevenueManagementHomeViewModel instances to Dagger. get() delegates to
 * createHomeModel(), which forwards the stored providers to the static injectHomeModel(). That
 * method constructs the model with the Application and then gives it a DoubleCheck.lazy repository
 * handle through HomeViewModelMembersInjector. The RevenueRepository is therefore requested only
 * when the model first reads it. Paired AppMethodBeat calls share an id for tracing.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<EVehicleRevenueManagementHomeViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<RevenueRepository> repositoryProvider;

    public HomeViewModelFactory(Provider<Application> applicationProvider,
                                Provider<RevenueRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public EVehicleRevenueManagementHomeViewModel createHomeModel() {
        AppMethodBeat.i(127641);
        EVehicleRevenueManagementHomeViewModel instance = injectHomeModel(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(127641);
        return instance;
    }

    public static HomeViewModelFactory createFactory(Provider<Application> applicationProvider,
                                                     Provider<RevenueRepository> repositoryProvider) {
        AppMethodBeat.i(127643);
        HomeViewModelFactory factory = new HomeViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(127643);
        return factory;
    }

    /**
     * The Application provider is read immediately, while the repository provider is only wrapped.
     * The wrapper calls it at most once, on its first get(), and then keeps that result for this
     * model alone.
     */
    public static EVehicleRevenueManagementHomeViewModel injectHomeModel(Provider<Application> applicationProvider,
                                                                         Provider<RevenueRepository> repositoryProvider) {
        AppMethodBeat.i(127642);
        EVehicleRevenueManagementHomeViewModel instance = new EVehicleRevenueManagementHomeViewModel(applicationProvider.get());
        HomeViewModelMembersInjector.injectRepository(instance, DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(127642);
        return instance;
    }

    /**
     * Every call yields a separate model; the factory holds no instance.
     */
    @Override
    public EVehicleRevenueManagementHomeViewModel get() {
        AppMethodBeat.i(127644);
        EVehicleRevenueManagementHomeViewModel createHomeModel = createHomeModel();
        AppMethodBeat.o(127644);
        return createHomeModel;
    }
}
