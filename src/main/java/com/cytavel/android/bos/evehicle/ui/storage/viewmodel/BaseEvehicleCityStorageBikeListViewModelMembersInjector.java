/*
 * Sets the lazily resolved repository on a bike-list view model that already exists. injectMembers
 * wraps the stored provider in a new DoubleCheck.lazy on each call and passes it to the static
 * setter, which the factory also calls directly.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

public final class BaseEvehicleCityStorageBikeListViewModelMembersInjector implements MembersInjector<BaseEvehicleCityStorageBikeListViewModel> {
  private final Provider<StorageRepository> repositoryProviderProvider;

  public BaseEvehicleCityStorageBikeListViewModelMembersInjector(
      Provider<StorageRepository> repositoryProviderProvider) {
    this.repositoryProviderProvider = repositoryProviderProvider;
  }

  @Override
  public void injectMembers(BaseEvehicleCityStorageBikeListViewModel instance) {
    injectRepositoryProvider(instance, DoubleCheck.lazy(repositoryProviderProvider));
  }

  public static void injectRepositoryProvider(BaseEvehicleCityStorageBikeListViewModel instance,
      Lazy<StorageRepository> repositoryProvider) {
    // This is a direct field write, so the view model's repositoryProvider must stay non-private
    // and in this package. Calling it again replaces the earlier Lazy.
    instance.repositoryProvider = repositoryProvider;
  }
}
