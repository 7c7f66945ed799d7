/*
 * Sets the BusinessOrderListFilterRepository field on a ParkPointOrderListViewModel once it has
 * been constructed.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import com.cytavel.android.bos.evehicle.repository.storage.BusinessOrderListFilterRepository;

public final class ParkPointOrderListViewModelMembersInjector
		implements dagger.MembersInjector<ParkPointOrderListViewModel> {
  private final javax.inject.Provider<BusinessOrderListFilterRepository> repositoryProvider;

  public ParkPointOrderListViewModelMembersInjector(javax.inject.Provider<BusinessOrderListFilterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(ParkPointOrderListViewModel instance) {
    // Resolves the repository from the provider at injection time, not when the view model first
    // uses it.
    injectRepository(instance, repositoryProvider.get());
  }

	public static void injectRepository(ParkPointOrderListViewModel instance,
			BusinessOrderListFilterRepository repository) {
		// Direct field assignment; the field must stay package-visible, and a null value is stored
		// without checks.
		instance.repository = repository;
	}
}
