/*
 * Writes a BusinessOrderListFilterRepository into the package-visible repository field of an
 * already built EVehicleOrderSearchViewModel. injectMembers asks the provider on every call, and
 * the static injectRepository is shared with the factory's newInstance.
 */
package com.cytavel.android.bos.evehicle.ui.order.viewmodel;

import com.cytavel.android.bos.evehicle.repository.storage.BusinessOrderListFilterRepository;

import dagger.MembersInjector;

public final class EVehicleOrderSearchViewModelMembersInjector implements MembersInjector<EVehicleOrderSearchViewModel> {
  private final javax.inject.Provider<BusinessOrderListFilterRepository> repositoryProvider;

  public EVehicleOrderSearchViewModelMembersInjector(javax.inject.Provider<BusinessOrderListFilterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(EVehicleOrderSearchViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }


    public static void injectRepository(EVehicleOrderSearchViewModel instance, BusinessOrderListFilterRepository repository) {
        instance.repository = repository;
    }
}
