/*
 * Fills the repository field of a RevenueManagementAccountOfViewModel that already exists.
 * injectMembers() takes a repository from the stored provider and hands it to the static
 * injectRepository(), which AccountOfViewModelFactory also calls directly.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.viewModel;

import com.cytavel.android.bos.evehicle.repository.revenuemanagement.RevenueRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountOfViewModelMembersInjector implements MembersInjector<RevenueManagementAccountOfViewModel> {
    private final Provider<RevenueRepository> repositoryProvider;

    public AccountOfViewModelMembersInjector(Provider<RevenueRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(RevenueManagementAccountOfViewModel instance) {
        injectRepository(instance, this.repositoryProvider.get());
    }

    /**
     * A plain field write with no null check, so whatever repository is passed, including null, is
     * stored unchanged.
     */
    public static void injectRepository(RevenueManagementAccountOfViewModel instance, RevenueRepository repository) {
        instance.repository = repository;
    }
}
