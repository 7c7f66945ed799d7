/*
 * Injects the repository into a part-list view model that already exists. Each injectMembers call
 * builds a new DoubleCheck.lazy around the stored provider, so separate instances never share one
 * cached repository through the Lazy.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

public final class EvehicleStoragePartListViewModelMembersInjector implements MembersInjector<EvehicleStoragePartListViewModel> {
  private final Provider<StorageRepository> repositoryProviderProvider;

  public EvehicleStoragePartListViewModelMembersInjector(
      Provider<StorageRepository> repositoryProviderProvider) {
    this.repositoryProviderProvider = repositoryProviderProvider;
  }

  @Override
  public void injectMembers(EvehicleStoragePartListViewModel instance) {
    injectRepositoryProvider(instance, DoubleCheck.lazy(repositoryProviderProvider));
  }

  /**
   * A plain assignment with no null check, so a null Lazy is stored as given.
   */
  public static void injectRepositoryProvider(EvehicleStoragePartListViewModel instance,
      Lazy<StorageRepository> repositoryProvider) {
    instance.repositoryProvider = repositoryProvider;
  }
}
