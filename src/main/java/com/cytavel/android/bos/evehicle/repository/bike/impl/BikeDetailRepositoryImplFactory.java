/*
 * Dagger factory that builds BikeDetailRepositoryImpl: get delegates to createInstance, which
 * calls provideInstance with the stored ComponentProvider provider. provideInstance runs the
 * no-argument constructor and then sets the httpClient field through the members injector, so a
 * fully wired object is returned. Nothing is cached, so every get yields a new repository and asks
 * the provider again.
 */
package com.cytavel.android.bos.evehicle.repository.bike.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BikeDetailRepositoryImplFactory
  implements Factory
{
  private final Provider<ComponentProvider> httpClient;
  
  public BikeDetailRepositoryImplFactory(Provider<ComponentProvider> paramProvider)
  {
    this.httpClient = paramProvider;
  }
  
  public static BikeDetailRepositoryImpl provideInstance(Provider<ComponentProvider> paramProvider)
  {
    AppMethodBeat.i(123749);
    // The constructor is protected, so only code in this package, such as this factory, can call
    // it directly.
    BikeDetailRepositoryImpl localBikeDetailRepositoryImpl = new BikeDetailRepositoryImpl();
    BikeDetailRepositoryImplMembersInjector.injectHttpClient(localBikeDetailRepositoryImpl, paramProvider.get());
    AppMethodBeat.o(123749);
    return localBikeDetailRepositoryImpl;
  }
  
  /**
   * Only wraps the provider; nothing is resolved until get.
   */
  public static BikeDetailRepositoryImplFactory create(Provider<ComponentProvider> paramProvider)
  {
    AppMethodBeat.i(123750);
    BikeDetailRepositoryImplFactory localBikeDetailRepositoryImplFactory = new BikeDetailRepositoryImplFactory(paramProvider);
    AppMethodBeat.o(123750);
    return localBikeDetailRepositoryImplFactory;
  }
  
  public BikeDetailRepositoryImpl createInstance()
  {
    AppMethodBeat.i(123748);
    BikeDetailRepositoryImpl localBikeDetailRepositoryImpl = provideInstance(this.httpClient);
    AppMethodBeat.o(123748);
    return localBikeDetailRepositoryImpl;
  }
  
  @Override
  public Object get()
  {
    AppMethodBeat.i(123751);
    BikeDetailRepositoryImpl localBikeDetailRepositoryImpl = createInstance();
    AppMethodBeat.o(123751);
    return localBikeDetailRepositoryImpl;
  }
}
