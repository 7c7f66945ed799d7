/*
 * MembersInjector for PointQueryRepository. injectMembers takes one value from each stored
 * provider and assigns it to the matching field, in the order command provider, database, network
 * client. The static setters perform the actual field writes and are also called directly by
 * PointQueryRepositoryFactory.create, which needs no injector instance. These writes work only
 * because the repository's fields are package-private and this class is in the same package.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;
import com.cytavel.android.bos.evehicle.storage.room.AppRoomDatabase;

import dagger.MembersInjector;

public final class PointQueryRepositoryMembersInjector
  implements MembersInjector<PointQueryRepository>
{
  private final javax.inject.Provider<ComponentProvider> httpClientProvider;
  private final javax.inject.Provider<AppRoomDatabase> roomDatabaseProvider;
  private final javax.inject.Provider<EVehicleLiveDataNetClient> netClientProvider;

  public PointQueryRepositoryMembersInjector(javax.inject.Provider<ComponentProvider> httpClientProvider,
      javax.inject.Provider<AppRoomDatabase> roomDatabaseProvider, javax.inject.Provider<EVehicleLiveDataNetClient> netClientProvider)
  {
    this.httpClientProvider = httpClientProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
    this.netClientProvider = netClientProvider;
  }

  /**
   * Use this on an already constructed repository; each call invokes every provider's get again
   * and overwrites all three fields.
   */
  @Override
  public void injectMembers(PointQueryRepository instance)
  {
    injectHttpClient(instance, httpClientProvider.get());
    injectRoomDatabase(instance, roomDatabaseProvider.get());
    injectNetClient(instance, netClientProvider.get());
  }
  
  public static void injectHttpClient(PointQueryRepository paramPointQueryRepository, ComponentProvider paramComponentProvider)
  {
    paramPointQueryRepository.httpClient = paramComponentProvider;
  }
  
  public static void injectNetClient(PointQueryRepository paramPointQueryRepository, EVehicleLiveDataNetClient paramEVehicleLiveDataNetClient)
  {
    paramPointQueryRepository.netClient = paramEVehicleLiveDataNetClient;
  }
  
  public static void injectRoomDatabase(PointQueryRepository paramPointQueryRepository, AppRoomDatabase paramAppRoomDatabase)
  {
    paramPointQueryRepository.roomDatabase = paramAppRoomDatabase;
  }
}
