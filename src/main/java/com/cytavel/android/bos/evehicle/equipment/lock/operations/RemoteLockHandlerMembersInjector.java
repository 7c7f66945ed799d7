package com.cytavel.android.bos.evehicle.equipment.lock.operations;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

public final class RemoteLockHandlerMembersInjector implements MembersInjector<RemoteLockHandler> {
  public static void injectApplication(RemoteLockHandler instance, Application application) {
    instance.application = application;
  }

  public static void injectHttpClient(RemoteLockHandler instance,
      ComponentProvider httpClient) {
    instance.httpClient = httpClient;
  }
}
