/*
 * Gives a RevenueBillDetailListViewModel its RevenueIncomeRepository as a dagger Lazy rather than
 * a ready object. injectMembers() wraps the stored provider with DoubleCheck.lazy and passes the
 * result to the static injectRepository(), which the factory calls as well.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueIncomeRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class BillDetailListViewModelMembersInjector implements MembersInjector<RevenueBillDetailListViewModel> {
    private final Provider<RevenueIncomeRepository> repositoryProvider;

    public BillDetailListViewModelMembersInjector(Provider<RevenueIncomeRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(RevenueBillDetailListViewModel instance) {
        injectRepository(instance, DoubleCheck.lazy(this.repositoryProvider));
    }

    /**
     * Despite its name, the parameter is a Lazy, and it is stored in the model's
     * repositoryProvider field as is.
     */
    public static void injectRepository(RevenueBillDetailListViewModel instance, Lazy<RevenueIncomeRepository> repositoryProvider) {
        instance.repositoryProvider = repositoryProvider;
    }
}
