/*
 * Dagger factory for StorageReceiveCarOrderListViewModel, built like the order form factory: get()
 * delegates to createViewModel, which passes the stored providers to the static newInstance.
 * newInstance constructs the view model with the Application and then assigns a lazy
 * ReceiveCarRepository via StorageReceiveCarOrderListViewModelMembersInjector.injectRepository, so
 * the repository exists only after its first use. The static create only wraps the two providers
 * in a new factory.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.order.impl.ReceiveCarRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StorageReceiveCarOrderListViewModelFactory
  implements Factory
{
  private final Provider<Application> applicationProvider;
  private final Provider<ReceiveCarRepository> orderRepositoryProvider;
  
  public StorageReceiveCarOrderListViewModelFactory(Provider<Application> applicationProvider, Provider<ReceiveCarRepository> orderRepositoryProvider)
  {
    this.applicationProvider = applicationProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }
  
  /**
   * Works without a factory instance. The Application provider is queried on every call, while the
   * repository provider is wrapped so it is called at most once per view model.
   */
  public static StorageReceiveCarOrderListViewModel newInstance(Provider<Application> applicationProvider, Provider<ReceiveCarRepository> orderRepositoryProvider)
  {
    AppMethodBeat.i(127117);
    StorageReceiveCarOrderListViewModel viewModel = new StorageReceiveCarOrderListViewModel(applicationProvider.get());
    StorageReceiveCarOrderListViewModelMembersInjector.injectRepository(viewModel, DoubleCheck.lazy(orderRepositoryProvider));
    AppMethodBeat.o(127117);
    return viewModel;
  }
  
  public static StorageReceiveCarOrderListViewModelFactory create(Provider<Application> applicationProvider, Provider<ReceiveCarRepository> orderRepositoryProvider)
  {
    AppMethodBeat.i(127118);
    StorageReceiveCarOrderListViewModelFactory factory = new StorageReceiveCarOrderListViewModelFactory(applicationProvider, orderRepositoryProvider);
    AppMethodBeat.o(127118);
    return factory;
  }
  
  public StorageReceiveCarOrderListViewModel createViewModel()
  {
    AppMethodBeat.i(127116);
    StorageReceiveCarOrderListViewModel viewModel = newInstance(this.applicationProvider, this.orderRepositoryProvider);
    AppMethodBeat.o(127116);
    return viewModel;
  }
  
  @Override
  public Object get()
  {
    AppMethodBeat.i(127119);
    StorageReceiveCarOrderListViewModel viewModel = createViewModel();
    AppMethodBeat.o(127119);
    return viewModel;
  }
}
