/*
 * Sets BikeInfoRepositoryImpl's package-private httpClient field from a ComponentProvider;
 * injectMembers asks its stored provider on each call, while injectHttpClient takes a ready
 * instance.
 */
package com.cytavel.android.bos.evehicle.repository.bike.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

public final class BikeInfoRepositoryImplMembersInjector
  implements MembersInjector<BikeInfoRepositoryImpl>
{
  private final javax.inject.Provider<ComponentProvider> httpClientProvider;

  public BikeInfoRepositoryImplMembersInjector(javax.inject.Provider<ComponentProvider> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public void injectMembers(BikeInfoRepositoryImpl instance) {
    injectHttpClient(instance, httpClientProvider.get());
  }

  public static void injectHttpClient(BikeInfoRepositoryImpl paramBikeInfoRepositoryImpl, ComponentProvider paramComponentProvider)
  {
    // A null argument is stored as is, and getBikeInfo would then throw NullPointerException at
    // getComponent.
    paramBikeInfoRepositoryImpl.httpClient = paramComponentProvider;
  }
}
