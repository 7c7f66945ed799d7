/*
 * Gives an EVehicleRevenueManagementUnconfirmViewModel its RevenueRepository as a lazy handle.
 * injectMembers() wraps the stored provider in DoubleCheck.lazy and hands it to the static
 * injectRepository(), which UnconfirmViewModelFactory uses too.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class UnconfirmViewModelMembersInjector implements MembersInjector<EVehicleRevenueManagementUnconfirmViewModel> {
    private final Provider<RevenueRepository> repositoryProvider;

    public UnconfirmViewModelMembersInjector(Provider<RevenueRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(EVehicleRevenueManagementUnconfirmViewModel instance) {
        injectRepository(instance, DoubleCheck.lazy(this.repositoryProvider));
    }

    /**
     * Places the Lazy in the model's repositoryProvider field as is, without calling get(), so no
     * repository is created here.
     */
    public static void injectRepository(EVehicleRevenueManagementUnconfirmViewModel instance, Lazy<RevenueRepository> repositoryProvider) {
        instance.repositoryProvider = repositoryProvider;
    }
}
