/*
 * Supplies new EVehicleRevenueManagementUnconfirmDetailViewModel instances to Dagger. get() calls
 * createUnconfirmDetailModel(), which passes the stored providers to the static
 * injectUnconfirmDetailModel(). There the model is constructed with the Application and then
 * receives a DoubleCheck.lazy repository handle through UnconfirmDetailViewModelMembersInjector.
 * Building a model therefore never creates a RevenueRepository; that happens on the model's first
 * get() of the handle. Each method is wrapped by AppMethodBeat i/o calls with one shared id.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnconfirmDetailViewModelFactory implements Factory<EVehicleRevenueManagementUnconfirmDetailViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<RevenueRepository> repositoryProvider;

    public UnconfirmDetailViewModelFactory(Provider<Application> applicationProvider,
                                           Provider<RevenueRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Instance-side path that reuses the providers held in the fields.
     */
    public EVehicleRevenueManagementUnconfirmDetailViewModel createUnconfirmDetailModel() {
        AppMethodBeat.i(127652);
        EVehicleRevenueManagementUnconfirmDetailViewModel instance = injectUnconfirmDetailModel(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(127652);
        return instance;
    }

    public static UnconfirmDetailViewModelFactory createFactory(Provider<Application> applicationProvider,
                                                                Provider<RevenueRepository> repositoryProvider) {
        AppMethodBeat.i(127654);
        UnconfirmDetailViewModelFactory factory = new UnconfirmDetailViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(127654);
        return factory;
    }

    /**
     * Only applicationProvider is called here. The repository provider is wrapped in a new Lazy
     * for each model, so two models never share a cached handle, though each handle resolves at
     * most once.
     */
    public static EVehicleRevenueManagementUnconfirmDetailViewModel injectUnconfirmDetailModel(Provider<Application> applicationProvider,
                                                                                               Provider<RevenueRepository> repositoryProvider) {
        AppMethodBeat.i(127653);
        EVehicleRevenueManagementUnconfirmDetailViewModel instance = new EVehicleRevenueManagementUnconfirmDetailViewModel(applicationProvider.get());
        UnconfirmDetailViewModelMembersInjector.injectRepository(instance, DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(127653);
        return instance;
    }

    /**
     * The Factory contract method returns a newly built model each time.
     */
    @Override
    public EVehicleRevenueManagementUnconfirmDetailViewModel get() {
        AppMethodBeat.i(127655);
        EVehicleRevenueManagementUnconfirmDetailViewModel createUnconfirmDetailModel = createUnconfirmDetailModel();
        AppMethodBeat.o(127655);
        return createUnconfirmDetailModel;
    }
}
