/*
 * Dagger factory that builds ReceiveCarOrderFormViewModel. get() calls createViewModel, which
 * passes the two stored providers to the static newInstance. newInstance constructs the view model
 * from the Application and then sets its repository through
 * ReceiveCarOrderFormViewModelMembersInjector.injectRepository. Each method is wrapped in an
 * AppMethodBeat.i/o pair with a matching id, and o runs before every return so the trace stays
 * balanced.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.order2.PickUpRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiveCarOrderFormViewModelFactory
  implements Factory
{
  private final Provider<Application> applicationProvider;
  private final Provider<PickUpRepository> orderRepositoryProvider;
  
  public ReceiveCarOrderFormViewModelFactory(Provider<Application> applicationProvider, Provider<PickUpRepository> orderRepositoryProvider)
  {
    this.applicationProvider = applicationProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }
  
  /**
   * Resolves the Application at once but passes the PickUpRepository only as a DoubleCheck lazy,
   * so the repository is created on the view model's first get().
   */
  public static ReceiveCarOrderFormViewModel newInstance(Provider<Application> applicationProvider, Provider<PickUpRepository> orderRepositoryProvider)
  {
    AppMethodBeat.i(127108);
    ReceiveCarOrderFormViewModel viewModel = new ReceiveCarOrderFormViewModel(applicationProvider.get());
    ReceiveCarOrderFormViewModelMembersInjector.injectRepository(viewModel, DoubleCheck.lazy(orderRepositoryProvider));
    AppMethodBeat.o(127108);
    return viewModel;
  }
  
  public static ReceiveCarOrderFormViewModelFactory create(Provider<Application> applicationProvider, Provider<PickUpRepository> orderRepositoryProvider)
  {
    AppMethodBeat.i(127109);
    ReceiveCarOrderFormViewModelFactory factory = new ReceiveCarOrderFormViewModelFactory(applicationProvider, orderRepositoryProvider);
    AppMethodBeat.o(127109);
    return factory;
  }
  
  public ReceiveCarOrderFormViewModel createViewModel()
  {
    AppMethodBeat.i(127107);
    ReceiveCarOrderFormViewModel viewModel = newInstance(this.applicationProvider, this.orderRepositoryProvider);
    AppMethodBeat.o(127107);
    return viewModel;
  }
  
  @Override
  public Object get()
  {
    AppMethodBeat.i(127110);
    ReceiveCarOrderFormViewModel viewModel = createViewModel();
    AppMethodBeat.o(127110);
    return viewModel;
  }
}
