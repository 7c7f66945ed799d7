/*
 * Sets the package-visible revenueRepository field of a RevenueManagementMineViewModel.
 * injectMembers() gets a repository from the stored provider and passes it to the static
 * injectRepository(), which MineViewModelFactory also uses.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineViewModelMembersInjector implements MembersInjector<RevenueManagementMineViewModel> {
    private final Provider<RevenueRepository> revenueRepositoryProvider;

    public MineViewModelMembersInjector(Provider<RevenueRepository> revenueRepositoryProvider) {
        this.revenueRepositoryProvider = revenueRepositoryProvider;
    }

    @Override
    public void injectMembers(RevenueManagementMineViewModel instance) {
        injectRepository(instance, this.revenueRepositoryProvider.get());
    }

    /**
     * A direct assignment with no check, so a null argument leaves the model without a repository.
     */
    public static void injectRepository(RevenueManagementMineViewModel instance, RevenueRepository revenueRepository) {
        instance.revenueRepository = revenueRepository;
    }
}
