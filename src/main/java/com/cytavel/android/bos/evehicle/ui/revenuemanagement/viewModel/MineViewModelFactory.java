/*
 * Supplies new RevenueManagementMineViewModel instances to Dagger. get() calls createMineModel(),
 * which hands the providers to the static injectMineModel(). That method constructs the model with
 * the Application and then immediately sets revenueRepository through
 * MineViewModelMembersInjector. This happens before any caller can use the model's refresh().
 * AppMethodBeat i/o pairs with equal ids trace each step.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MineViewModelFactory implements Factory<RevenueManagementMineViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<RevenueRepository> repositoryProvider;

    public MineViewModelFactory(Provider<Application> applicationProvider,
                                Provider<RevenueRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public RevenueManagementMineViewModel createMineModel() {
        AppMethodBeat.i(127702);
        RevenueManagementMineViewModel instance = injectMineModel(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(127702);
        return instance;
    }

    public static MineViewModelFactory createFactory(Provider<Application> applicationProvider,
                                                     Provider<RevenueRepository> repositoryProvider) {
        AppMethodBeat.i(127704);
        MineViewModelFactory factory = new MineViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(127704);
        return factory;
    }

    /**
     * The repository is fetched eagerly with repositoryProvider.get(), one call per new model. The
     * model's tabs query relies on this field being set before the first refresh().
     */
    public static RevenueManagementMineViewModel injectMineModel(Provider<Application> applicationProvider,
                                                                 Provider<RevenueRepository> repositoryProvider) {
        AppMethodBeat.i(127703);
        RevenueManagementMineViewModel instance = new RevenueManagementMineViewModel(applicationProvider.get());
        MineViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
        AppMethodBeat.o(127703);
        return instance;
    }

    /**
     * Builds and returns a new model on every request.
     */
    @Override
    public RevenueManagementMineViewModel get() {
        AppMethodBeat.i(127705);
        RevenueManagementMineViewModel createMineModel = createMineModel();
        AppMethodBeat.o(127705);
        return createMineModel;
    }
}
