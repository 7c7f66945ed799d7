/*
 * Dagger members injector for StorageReceiveCarOrderListViewModel. injectMembers wraps the
 * ReceiveCarRepository provider in DoubleCheck.lazy and stores it in orderListRepositoryProvider.
 * StorageReceiveCarOrderListViewModelFactory.newInstance calls the static injectRepository
 * directly after constructing the view model.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel;

import com.cytavel.android.bos.evehicle.repository.order.impl.ReceiveCarRepository;
import dagger.Lazy;
import dagger.MembersInjector;

public final class StorageReceiveCarOrderListViewModelMembersInjector
  implements MembersInjector<StorageReceiveCarOrderListViewModel>
{
  private final javax.inject.Provider<ReceiveCarRepository> repositoryProvider;

  public StorageReceiveCarOrderListViewModelMembersInjector(javax.inject.Provider<ReceiveCarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(StorageReceiveCarOrderListViewModel instance) {
    injectRepository(instance, dagger.internal.DoubleCheck.lazy(repositoryProvider));
  }

  /**
   * Overwrites any earlier value, and the new Lazy caches the result of its own first get().
   */
  public static void injectRepository(StorageReceiveCarOrderListViewModel viewModel, Lazy<ReceiveCarRepository> repository)
  {
    viewModel.orderListRepositoryProvider = repository;
  }
}
