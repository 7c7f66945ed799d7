/*
 * Sets CityStoreMainViewModel's repositoryProvider field to a Lazy StoreRepository; injectMembers
 * does nothing, so the field is filled by calling injectRepository after the view model is
 * constructed.
 */
package com.cytavel.android.bos.evehicle.ui.store.viewmodel;

import com.cytavel.android.bos.evehicle.repository.y.StoreRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class CityStoreMainViewModelMembersInjector implements MembersInjector<CityStoreMainViewModel> {
  @Override
  public void injectMembers(CityStoreMainViewModel instance) {
    // Do nothing.
  }

  public static void injectRepository(CityStoreMainViewModel instance,
      Lazy<StoreRepository> repositoryProvider) {
    instance.repositoryProvider = repositoryProvider;
  }
}
