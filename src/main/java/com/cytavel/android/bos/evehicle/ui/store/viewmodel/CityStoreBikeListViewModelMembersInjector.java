/*
 * Writes a lazily resolved StoreRepository into CityStoreBikeListViewModel's
 * storeRepositoryProvider field; injectMembers sets nothing, so the factory calls injectRepository
 * after construction.
 */
package com.cytavel.android.bos.evehicle.ui.store.viewmodel;

import com.cytavel.android.bos.evehicle.repository.y.StoreRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class CityStoreBikeListViewModelMembersInjector implements MembersInjector<CityStoreBikeListViewModel> {
  @Override
  public void injectMembers(CityStoreBikeListViewModel instance) {
    // Do nothing.
  }

  public static void injectRepository(CityStoreBikeListViewModel instance,
      Lazy<StoreRepository> repositoryProvider) {
    instance.storeRepositoryProvider = repositoryProvider;
  }
}
