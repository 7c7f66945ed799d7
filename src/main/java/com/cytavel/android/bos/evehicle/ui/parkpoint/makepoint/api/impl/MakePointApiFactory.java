/*
 * Dagger factory that builds a MakePointRepositoryImpl and fills its four dependencies. get
 * delegates to provideInstance, which passes the stored providers to the static create. create
 * constructs the repository and sets each field through MakePointApiMembersInjector's static
 * methods. Every get call yields a new, separately injected instance and calls each provider's get
 * once. newInstance instead returns a repository whose fields are all unset.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.impl;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;
import com.cytavel.android.bos.evehicle.storage.room.AppRoomDatabase;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakePointApiFactory
  implements Factory<MakePointRepositoryImpl>
{
  private Provider<Application> application;
  private Provider<ComponentProvider> httpClient;
  private Provider<EVehicleLiveDataNetClient> netClient;
  private Provider<AppRoomDatabase> roomDatabase;

  public MakePointApiFactory(Provider<Application> application,
      Provider<ComponentProvider> httpClient,
      Provider<EVehicleLiveDataNetClient> netClient,
      Provider<AppRoomDatabase> roomDatabase)
  {
    this.application = application;
    this.httpClient = httpClient;
    this.netClient = netClient;
    this.roomDatabase = roomDatabase;
  }
  
  /**
   * The parameter order here (http client, database, net client, application) differs from the
   * constructor's (application, http client, net client, database). Each Provider has its own type
   * argument, so the compiler rejects a swapped argument.
   */
  public static MakePointRepositoryImpl create(Provider<ComponentProvider> paramProvider, Provider<AppRoomDatabase> paramProvider1, Provider<EVehicleLiveDataNetClient> paramProvider2, Provider<Application> paramProvider3)
  {
    AppMethodBeat.i(126002);
    MakePointRepositoryImpl localMakePointRepositoryImpl = new MakePointRepositoryImpl();
    MakePointApiMembersInjector.injectHttpClient(localMakePointRepositoryImpl, paramProvider.get());
    MakePointApiMembersInjector.injectRoomDatabase(localMakePointRepositoryImpl, paramProvider1.get());
    MakePointApiMembersInjector.injectNetClient(localMakePointRepositoryImpl, paramProvider2.get());
    MakePointApiMembersInjector.injectApplication(localMakePointRepositoryImpl, paramProvider3.get());
    AppMethodBeat.o(126002);
    return localMakePointRepositoryImpl;
  }
  
  /**
   * Skips injection entirely, so every dependency field stays null until something assigns it.
   */
  public static MakePointRepositoryImpl newInstance()
  {
    AppMethodBeat.i(126003);
    MakePointRepositoryImpl localMakePointRepositoryImpl = new MakePointRepositoryImpl();
    AppMethodBeat.o(126003);
    return localMakePointRepositoryImpl;
  }
  
  public MakePointRepositoryImpl provideInstance()
  {
    AppMethodBeat.i(126001);
    // The fields are passed in the order of create's signature, not the order in which they were
    // stored.
    MakePointRepositoryImpl localMakePointRepositoryImpl = create(httpClient, roomDatabase, netClient, application);
    AppMethodBeat.o(126001);
    return localMakePointRepositoryImpl;
  }
  
  @Override
  public MakePointRepositoryImpl get()
  {
    AppMethodBeat.i(126004);
    MakePointRepositoryImpl localMakePointRepositoryImpl = provideInstance();
    AppMethodBeat.o(126004);
    return localMakePointRepositoryImpl;
  }
}
