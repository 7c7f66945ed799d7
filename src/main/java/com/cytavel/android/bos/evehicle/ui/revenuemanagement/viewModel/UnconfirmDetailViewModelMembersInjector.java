/*
 * Gives an EVehicleRevenueManagementUnconfirmDetailViewModel a lazy RevenueRepository handle.
 * injectMembers() wraps the stored provider with DoubleCheck.lazy and passes it to the static
 * injectRepository(), which UnconfirmDetailViewModelFactory also calls once construction is done.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class UnconfirmDetailViewModelMembersInjector implements MembersInjector<EVehicleRevenueManagementUnconfirmDetailViewModel> {
    private final Provider<RevenueRepository> repositoryProvider;

    public UnconfirmDetailViewModelMembersInjector(Provider<RevenueRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(EVehicleRevenueManagementUnconfirmDetailViewModel instance) {
        injectRepository(instance, DoubleCheck.lazy(this.repositoryProvider));
    }

    /**
     * Stores the Lazy unresolved in the model's repositoryProvider field; the repository is
     * obtained only when the model calls get() on it.
     */
    public static void injectRepository(EVehicleRevenueManagementUnconfirmDetailViewModel instance, Lazy<RevenueRepository> repositoryProvider) {
        instance.repositoryProvider = repositoryProvider;
    }
}
