/*
 * Builds BikeDeliveryInfoRepository instances for Dagger. The factory keeps the HTTP components
 * provider. Each get call goes through newBikeDeliveryInfoRepository to newInstance, which
 * constructs a repository and then injects the provider wrapped as a Lazy.
 */
package com.cytavel.android.bos.evehicle.repository.delivery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BikeDeliveryInfoRepositoryFactory
  implements Factory
{
  private final Provider<CommonComponents> httpClientProvider;
  
  public BikeDeliveryInfoRepositoryFactory(Provider<CommonComponents> httpClientProvider)
  {
    this.httpClientProvider = httpClientProvider;
  }
  
  public static BikeDeliveryInfoRepository newInstance(Provider<CommonComponents> httpClientProvider)
  {
    AppMethodBeat.i(124302);
    BikeDeliveryInfoRepository repository = new BikeDeliveryInfoRepository();
    // DoubleCheck.lazy asks the provider at most once per repository, on first use of the Lazy,
    // not here.
    BikeDeliveryInfoRepositoryMembersInjector.injectHttpClient(repository, DoubleCheck.lazy(httpClientProvider));
    AppMethodBeat.o(124302);
    return repository;
  }
  
  /**
   * Same as calling the constructor with the provider.
   */
  public static BikeDeliveryInfoRepositoryFactory create(Provider<CommonComponents> httpClientProvider)
  {
    AppMethodBeat.i(124303);
    BikeDeliveryInfoRepositoryFactory factory = new BikeDeliveryInfoRepositoryFactory(httpClientProvider);
    AppMethodBeat.o(124303);
    return factory;
  }
  
  public BikeDeliveryInfoRepository newBikeDeliveryInfoRepository()
  {
    AppMethodBeat.i(124301);
    BikeDeliveryInfoRepository repository = newInstance(this.httpClientProvider);
    AppMethodBeat.o(124301);
    return repository;
  }
  
  /**
   * Returns a new repository on every call; this factory caches nothing.
   */
  @Override
  public Object get()
  {
    AppMethodBeat.i(124304);
    BikeDeliveryInfoRepository repository = newBikeDeliveryInfoRepository();
    AppMethodBeat.o(124304);
    return repository;
  }
}
