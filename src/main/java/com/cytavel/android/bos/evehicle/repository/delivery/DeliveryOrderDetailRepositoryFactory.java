/*
 * Builds DeliveryOrderDetailRepository instances for Dagger. The factory holds the HTTP components
 * provider. Each get call goes through newDeliveryOrderDetailRepository to newInstance, which
 * constructs a repository and then injects the provider wrapped as a Lazy through the members
 * injector.
 */
package com.cytavel.android.bos.evehicle.repository.delivery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryOrderDetailRepositoryFactory
  implements Factory
{
  private final Provider<CommonComponents> httpClientProvider;
  
  public DeliveryOrderDetailRepositoryFactory(Provider<CommonComponents> httpClientProvider)
  {
    this.httpClientProvider = httpClientProvider;
  }
  
  public static DeliveryOrderDetailRepository newInstance(Provider<CommonComponents> httpClientProvider)
  {
    AppMethodBeat.i(124278);
    DeliveryOrderDetailRepository repository = new DeliveryOrderDetailRepository();
    // DoubleCheck.lazy asks the provider at most once per repository, on first use of the Lazy,
    // not at construction.
    DeliveryOrderDetailRepositoryMembersInjector.injectHttpClient(repository, DoubleCheck.lazy(httpClientProvider));
    AppMethodBeat.o(124278);
    return repository;
  }
  
  /**
   * Same as calling the constructor with the provider.
   */
  public static DeliveryOrderDetailRepositoryFactory create(Provider<CommonComponents> httpClientProvider)
  {
    AppMethodBeat.i(124279);
    DeliveryOrderDetailRepositoryFactory factory = new DeliveryOrderDetailRepositoryFactory(httpClientProvider);
    AppMethodBeat.o(124279);
    return factory;
  }
  
  public DeliveryOrderDetailRepository newDeliveryOrderDetailRepository()
  {
    AppMethodBeat.i(124277);
    DeliveryOrderDetailRepository repository = newInstance(this.httpClientProvider);
    AppMethodBeat.o(124277);
    return repository;
  }
  
  /**
   * Returns a new repository on every call; nothing is cached in this factory.
   */
  @Override
  public Object get()
  {
    AppMethodBeat.i(124280);
    DeliveryOrderDetailRepository repository = newDeliveryOrderDetailRepository();
    AppMethodBeat.o(124280);
    return repository;
  }
}
