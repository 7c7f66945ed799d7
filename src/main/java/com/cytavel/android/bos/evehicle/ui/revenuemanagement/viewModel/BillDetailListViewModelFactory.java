/*
 * Supplies new RevenueBillDetailListViewModel instances to Dagger. get() goes through
 * createBillDetailListModel() to the static injectBillDetailListModel(). That method builds the
 * model with the Application and then hands it a lazy repository handle through
 * BillDetailListViewModelMembersInjector. The handle is DoubleCheck.lazy over the provider, so no
 * RevenueIncomeRepository is obtained until the model first calls get() on it. Matching
 * AppMethodBeat i/o ids trace each method.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueIncomeRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BillDetailListViewModelFactory implements Factory<RevenueBillDetailListViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<RevenueIncomeRepository> repositoryProvider;

    public BillDetailListViewModelFactory(Provider<Application> applicationProvider,
                                          Provider<RevenueIncomeRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Instance shortcut that reuses the providers saved by the constructor.
     */
    public RevenueBillDetailListViewModel createBillDetailListModel() {
        AppMethodBeat.i(127671);
        RevenueBillDetailListViewModel instance = injectBillDetailListModel(this.applicationProvider, this.repositoryProvider);
        AppMethodBeat.o(127671);
        return instance;
    }

    public static BillDetailListViewModelFactory createFactory(Provider<Application> applicationProvider,
                                                               Provider<RevenueIncomeRepository> repositoryProvider) {
        AppMethodBeat.i(127673);
        BillDetailListViewModelFactory factory = new BillDetailListViewModelFactory(applicationProvider, repositoryProvider);
        AppMethodBeat.o(127673);
        return factory;
    }

    /**
     * The Application is resolved now, but the repository is not. A new Lazy is made for each
     * model, so each model resolves its repository at most once, on first use.
     */
    public static RevenueBillDetailListViewModel injectBillDetailListModel(Provider<Application> applicationProvider,
                                                                           Provider<RevenueIncomeRepository> repositoryProvider) {
        AppMethodBeat.i(127672);
        RevenueBillDetailListViewModel instance = new RevenueBillDetailListViewModel(applicationProvider.get());
        BillDetailListViewModelMembersInjector.injectRepository(instance, DoubleCheck.lazy(repositoryProvider));
        AppMethodBeat.o(127672);
        return instance;
    }

    /**
     * Returns a new view model on every call; nothing is cached in the factory.
     */
    @Override
    public RevenueBillDetailListViewModel get() {
        AppMethodBeat.i(127674);
        RevenueBillDetailListViewModel createBillDetailListModel = createBillDetailListModel();
        AppMethodBeat.o(127674);
        return createBillDetailListModel;
    }
}
