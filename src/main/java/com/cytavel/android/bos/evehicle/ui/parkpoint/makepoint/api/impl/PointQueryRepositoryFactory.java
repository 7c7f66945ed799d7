/*
 * Dagger factory for PointQueryRepository that holds providers for the command provider, the Room
 * database and the LiveData network client. get goes through provideInstance to the static create.
 * create constructs a repository and assigns its three @Inject fields through
 * PointQueryRepositoryMembersInjector's static setters. Each get builds a fresh repository and
 * pulls one value from each provider; nothing is cached here.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;
import com.cytavel.android.bos.evehicle.storage.room.AppRoomDatabase;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointQueryRepositoryFactory
  implements Factory<PointQueryRepository>
{
  private final Provider<ComponentProvider> httpClient;
  private final Provider<EVehicleLiveDataNetClient> netClient;
  private final Provider<AppRoomDatabase> roomDatabase;
  
  /**
   * The argument order is http client, database, net client, the same order create and
   * createFactory use.
   */
  public PointQueryRepositoryFactory(Provider<ComponentProvider> paramProvider, Provider<AppRoomDatabase> paramProvider1, Provider<EVehicleLiveDataNetClient> paramProvider2)
  {
    httpClient = paramProvider;
    roomDatabase = paramProvider1;
    netClient = paramProvider2;
  }
  
  public static PointQueryRepository create(Provider<ComponentProvider> paramProvider, Provider<AppRoomDatabase> paramProvider1, Provider<EVehicleLiveDataNetClient> paramProvider2)
  {
    AppMethodBeat.i(126035);
    PointQueryRepository localPointQueryRepository = new PointQueryRepository();
    PointQueryRepositoryMembersInjector.injectHttpClient(localPointQueryRepository, paramProvider.get());
    PointQueryRepositoryMembersInjector.injectRoomDatabase(localPointQueryRepository, paramProvider1.get());
    PointQueryRepositoryMembersInjector.injectNetClient(localPointQueryRepository, paramProvider2.get());
    AppMethodBeat.o(126035);
    return localPointQueryRepository;
  }
  
  /**
   * Wraps the three providers in a new factory without obtaining any of their values yet.
   */
  public static PointQueryRepositoryFactory createFactory(Provider<ComponentProvider> paramProvider, Provider<AppRoomDatabase> paramProvider1, Provider<EVehicleLiveDataNetClient> paramProvider2)
  {
    AppMethodBeat.i(126036);
    PointQueryRepositoryFactory localPointQueryRepositoryFactory = new PointQueryRepositoryFactory(paramProvider, paramProvider1, paramProvider2);
    AppMethodBeat.o(126036);
    return localPointQueryRepositoryFactory;
  }
  
  /**
   * Calls the constructor only, so all three fields stay null. Every method except searchLocations
   * reads one of those fields.
   */
  public static PointQueryRepository newInstance()
  {
    AppMethodBeat.i(126037);
    PointQueryRepository localPointQueryRepository = new PointQueryRepository();
    AppMethodBeat.o(126037);
    return localPointQueryRepository;
  }
  
  public PointQueryRepository provideInstance()
  {
    AppMethodBeat.i(126034);
    // The providers are passed to create on every call, so each returned repository gets its own
    // injected values.
    PointQueryRepository localPointQueryRepository = create(httpClient, roomDatabase, netClient);
    AppMethodBeat.o(126034);
    return localPointQueryRepository;
  }
  
  @Override
  public PointQueryRepository get()
  {
    AppMethodBeat.i(126038);
    PointQueryRepository localPointQueryRepository = provideInstance();
    AppMethodBeat.o(126038);
    return localPointQueryRepository;
  }
}
