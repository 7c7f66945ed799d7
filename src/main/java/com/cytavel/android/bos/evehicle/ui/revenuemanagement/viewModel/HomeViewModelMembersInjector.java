/*
 * Gives an EVehicleRevenueManagementHomeViewModel its RevenueRepository as a lazy handle.
 * injectMembers() wraps the stored provider in DoubleCheck.lazy and passes it to the static
 * injectRepository(), the same method HomeViewModelFactory calls after construction.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class HomeViewModelMembersInjector implements MembersInjector<EVehicleRevenueManagementHomeViewModel> {
    private final Provider<RevenueRepository> repositoryProvider;

    public HomeViewModelMembersInjector(Provider<RevenueRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Stores the Lazy in the model's repositoryProvider field without resolving it, so no
     * repository is created here.
     */
    public static void injectRepository(EVehicleRevenueManagementHomeViewModel instance,
                                        Lazy<RevenueRepository> repositoryProvider) {
        instance.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(EVehicleRevenueManagementHomeViewModel instance) {
        injectRepository(instance, DoubleCheck.lazy(this.repositoryProvider));
    }
}
