/*
 * Dagger members injector for ReceiveCarCaptureViewModel. It keeps two repository providers and,
 * in injectMembers, wraps each in DoubleCheck.lazy and stores it on the view model. The
 * StorageRepository provider goes to receiveCarRepositoryProvider and the StoreRepository provider
 * goes to checkBikeRepositoryProvider, so the view model gets Lazy handles rather than instances.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.cytavel.android.bos.evehicle.repository.y.StoreRepository;
import dagger.Lazy;
import dagger.MembersInjector;

public final class ReceiveCarCaptureViewModelMembersInjector
  implements MembersInjector<ReceiveCarCaptureViewModel>
{
  private final javax.inject.Provider<StorageRepository> orderRepositoryProvider;
  private final javax.inject.Provider<StoreRepository> otherRepositoryProvider;

  public ReceiveCarCaptureViewModelMembersInjector(javax.inject.Provider<StorageRepository> orderRepositoryProvider, javax.inject.Provider<StoreRepository> otherRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.otherRepositoryProvider = otherRepositoryProvider;
  }

  @Override
  public void injectMembers(ReceiveCarCaptureViewModel instance) {
    // Each call builds fresh Lazy wrappers. A DoubleCheck lazy calls its provider only on the
    // first get() and caches that instance, so no repository is created during injection itself.
    injectOrderRepository(instance, dagger.internal.DoubleCheck.lazy(orderRepositoryProvider));
    injectOtherRepository(instance, dagger.internal.DoubleCheck.lazy(otherRepositoryProvider));
  }

  public static void injectOrderRepository(ReceiveCarCaptureViewModel viewModel, Lazy<StorageRepository> repository)
  {
    viewModel.receiveCarRepositoryProvider = repository;
  }
  
  public static void injectOtherRepository(ReceiveCarCaptureViewModel viewModel, Lazy<StoreRepository> repository)
  {
    viewModel.checkBikeRepositoryProvider = repository;
  }
}
