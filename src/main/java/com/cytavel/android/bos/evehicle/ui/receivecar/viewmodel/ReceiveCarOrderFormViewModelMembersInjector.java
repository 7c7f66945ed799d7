/*
 * Dagger members injector for ReceiveCarOrderFormViewModel that sets its orderRepositoryProvider
 * field to a lazy PickUpRepository. ReceiveCarOrderFormViewModelFactory.newInstance also calls the
 * static injectRepository directly, so the field gets the same kind of value on either path.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel;

import com.cytavel.android.bos.evehicle.repository.order2.PickUpRepository;
import dagger.Lazy;
import dagger.MembersInjector;

public final class ReceiveCarOrderFormViewModelMembersInjector
  implements MembersInjector<ReceiveCarOrderFormViewModel>
{
  private final javax.inject.Provider<PickUpRepository> repositoryProvider;

  public ReceiveCarOrderFormViewModelMembersInjector(javax.inject.Provider<PickUpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(ReceiveCarOrderFormViewModel instance) {
    injectRepository(instance, dagger.internal.DoubleCheck.lazy(repositoryProvider));
  }

  public static void injectRepository(ReceiveCarOrderFormViewModel viewModel, Lazy<PickUpRepository> repository)
  {
    viewModel.orderRepositoryProvider = repository;
  }
}
