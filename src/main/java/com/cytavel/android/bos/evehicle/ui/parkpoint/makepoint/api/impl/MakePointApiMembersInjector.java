/*
 * Static setters that write each dependency straight into a MakePointRepositoryImpl field.
 * MakePointApiFactory.create calls all four of them right after constructing the repository. These
 * assignments compile only while the target fields stay visible to this package.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.impl;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;
import com.cytavel.android.bos.evehicle.storage.room.AppRoomDatabase;

import dagger.MembersInjector;

public final class MakePointApiMembersInjector
  implements MembersInjector<MakePointRepositoryImpl>
{
  public MakePointApiMembersInjector() {}
  
  public static void injectApplication(MakePointRepositoryImpl paramMakePointRepositoryImpl, Application paramApplication)
  {
    paramMakePointRepositoryImpl.application = paramApplication;
  }
  
  /**
   * The ComponentProvider ends up in the repository's commandFactory field, not in a field named
   * after the http client.
   */
  public static void injectHttpClient(MakePointRepositoryImpl paramMakePointRepositoryImpl, ComponentProvider paramComponentProvider)
  {
    paramMakePointRepositoryImpl.commandFactory = paramComponentProvider;
  }
  
  public static void injectNetClient(MakePointRepositoryImpl paramMakePointRepositoryImpl, EVehicleLiveDataNetClient paramEVehicleLiveDataNetClient)
  {
    paramMakePointRepositoryImpl.netClient = paramEVehicleLiveDataNetClient;
  }
  
  public static void injectRoomDatabase(MakePointRepositoryImpl paramMakePointRepositoryImpl, AppRoomDatabase paramAppRoomDatabase)
  {
    paramMakePointRepositoryImpl.database = paramAppRoomDatabase;
  }

  @Override
  public void injectMembers(MakePointRepositoryImpl instance) {
  }
}
