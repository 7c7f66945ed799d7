/*
 * Sets the two fields FindBikeRepositoryImpl adds on top of its lock base. It does so either
 * through injectMembers or through the static setters the factory calls directly.
 */
package com.cytavel.android.bos.evehicle.repository.findbike.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.repository.bike.BikeDetailRepository;

public final class FindBikeRepositoryMembersInjector
    implements dagger.MembersInjector<FindBikeRepositoryImpl>
{
  private final javax.inject.Provider<BikeDetailRepository> bikeRepositoryProvider;
  private final javax.inject.Provider<ComponentProvider> httpClientProvider;

  public FindBikeRepositoryMembersInjector(javax.inject.Provider<BikeDetailRepository> bikeRepositoryProvider, javax.inject.Provider<ComponentProvider> httpClientProvider) {
    this.bikeRepositoryProvider = bikeRepositoryProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public void injectMembers(FindBikeRepositoryImpl instance) {
    // Sets the bike repository before componentProvider; neither write depends on the other, so
    // the order has no effect.
    injectBikeRepository(instance, bikeRepositoryProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
  }

  public static void injectBikeRepository(FindBikeRepositoryImpl paramFindBikeRepositoryImpl, BikeDetailRepository paramBikeDetailRepository)
  {
    // Writes the package-private field directly, which is why this class must stay in the same
    // package as FindBikeRepositoryImpl.
    paramFindBikeRepositoryImpl.bikeDetailRepository = paramBikeDetailRepository;
  }
  
  public static void injectHttpClient(FindBikeRepositoryImpl paramFindBikeRepositoryImpl, ComponentProvider paramComponentProvider)
  {
    paramFindBikeRepositoryImpl.componentProvider = paramComponentProvider;
  }
}
