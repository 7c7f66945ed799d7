/*
 * Creates DeliveryOrderRepository instances for Dagger from four providers: the HTTP components
 * and the list, cancel and complete commands. Each get call goes through
 * newDeliveryOrderRepository to newInstance. newInstance constructs a repository and then fills
 * every field through the members injector's static methods. Only the HTTP components are wrapped
 * lazily; the three commands are resolved while the repository is built.
 */
package com.cytavel.android.bos.evehicle.repository.delivery;

import com.cytavel.android.bos.evehicle.delivery.command.DeliveryOrderCancelCommand;
import com.cytavel.android.bos.evehicle.delivery.command.DeliveryOrderCompleteCommand;
import com.cytavel.android.bos.evehicle.delivery.command.DeliveryOrderListCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryOrderRepositoryFactory
  implements Factory
{
  private final Provider<CommonComponents> httpClientProvider;
  private final Provider<DeliveryOrderListCommand> orderListCommandProvider;
  private final Provider<DeliveryOrderCancelCommand> orderUpdateCommandProvider;
  private final Provider<DeliveryOrderCompleteCommand> orderFinishCommandProvider;
  
  /**
   * Stores the providers only; nothing is resolved until a repository is built.
   */
  public DeliveryOrderRepositoryFactory(Provider<CommonComponents> httpClientProvider, Provider<DeliveryOrderListCommand> orderListCommandProvider, Provider<DeliveryOrderCancelCommand> orderUpdateCommandProvider, Provider<DeliveryOrderCompleteCommand> orderFinishCommandProvider)
  {
    this.httpClientProvider = httpClientProvider;
    this.orderListCommandProvider = orderListCommandProvider;
    this.orderUpdateCommandProvider = orderUpdateCommandProvider;
    this.orderFinishCommandProvider = orderFinishCommandProvider;
  }
  
  public static DeliveryOrderRepository newInstance(Provider<CommonComponents> httpClientProvider, Provider<DeliveryOrderListCommand> orderListCommandProvider, Provider<DeliveryOrderCancelCommand> orderUpdateCommandProvider, Provider<DeliveryOrderCompleteCommand> orderFinishCommandProvider)
  {
    AppMethodBeat.i(124297);
    // The fields are null between construction and the inject calls below, so the repository must
    // not be used before newInstance returns.
    DeliveryOrderRepository repository = new DeliveryOrderRepository();
    // Only the HTTP components stay lazy: DoubleCheck.lazy asks the provider at most once per
    // repository, on first use.
    DeliveryOrderRepositoryMembersInjector.injectHttpClient(repository, DoubleCheck.lazy(httpClientProvider));
    // The commands are fetched now, once per repository, and kept for its whole life; whether
    // repositories share them depends on how the providers are scoped.
    DeliveryOrderRepositoryMembersInjector.injectOrderListCommand(repository, orderListCommandProvider.get());
    DeliveryOrderRepositoryMembersInjector.injectOrderUpdateCommand(repository, orderUpdateCommandProvider.get());
    DeliveryOrderRepositoryMembersInjector.injectOrderFinishCommand(repository, orderFinishCommandProvider.get());
    AppMethodBeat.o(124297);
    return repository;
  }
  
  /**
   * Same as the constructor; argument order must stay HTTP, list, cancel, complete, because the
   * cancel provider fills the field named orderUpdateCommand.
   */
  public static DeliveryOrderRepositoryFactory create(Provider<CommonComponents> httpClientProvider, Provider<DeliveryOrderListCommand> orderListCommandProvider, Provider<DeliveryOrderCancelCommand> orderUpdateCommandProvider, Provider<DeliveryOrderCompleteCommand> orderFinishCommandProvider)
  {
    AppMethodBeat.i(124298);
    DeliveryOrderRepositoryFactory factory = new DeliveryOrderRepositoryFactory(httpClientProvider, orderListCommandProvider, orderUpdateCommandProvider, orderFinishCommandProvider);
    AppMethodBeat.o(124298);
    return factory;
  }
  
  public DeliveryOrderRepository newDeliveryOrderRepository()
  {
    AppMethodBeat.i(124296);
    DeliveryOrderRepository repository = newInstance(this.httpClientProvider, this.orderListCommandProvider, this.orderUpdateCommandProvider, this.orderFinishCommandProvider);
    AppMethodBeat.o(124296);
    return repository;
  }
  
  /**
   * Returns a new repository each time; this factory caches nothing.
   */
  @Override
  public Object get()
  {
    AppMethodBeat.i(124299);
    DeliveryOrderRepository repository = newDeliveryOrderRepository();
    AppMethodBeat.o(124299);
    return repository;
  }
}
