/*
 * Sets BikeDetailRepositoryImpl's package-private httpClient field, either from a stored provider
 * through injectMembers or directly through the static injectHttpClient that the factory uses.
 */
package com.cytavel.android.bos.evehicle.repository.bike.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

public final class BikeDetailRepositoryImplMembersInjector
  implements MembersInjector<BikeDetailRepositoryImpl>
{
  private final javax.inject.Provider<ComponentProvider> httpClientProvider;

  public BikeDetailRepositoryImplMembersInjector(javax.inject.Provider<ComponentProvider> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public void injectMembers(BikeDetailRepositoryImpl instance) {
    // The provider is asked at injection time, once per injected instance.
    injectHttpClient(instance, httpClientProvider.get());
  }

  public static void injectHttpClient(BikeDetailRepositoryImpl paramBikeDetailRepositoryImpl, ComponentProvider paramComponentProvider)
  {
    paramBikeDetailRepositoryImpl.httpClient = paramComponentProvider;
  }
}
