package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;
import com.cytavel.android.bos.evehicle.storage.room.AppRoomDatabase;

import dagger.MembersInjector;

/**
 * These setters assign the repository's package-private injected fields directly. The fields must
 * not become private, and this class must stay in the same package.
 */
public final class PointQueryRepositoryMembersInjector
  implements MembersInjector<PointQueryRepository>
{
  public PointQueryRepositoryMembersInjector() {}
  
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
