package com.cytavel.android.bos.evehicle.equipment.lock.operations;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

public final class OpenLockHandlerMembersInjector implements MembersInjector<OpenLockHandler> {
  public static void injectApplication(OpenLockHandler instance, Application application) {
    instance.application = application;
  }

  public static void injectHttpClient(OpenLockHandler instance,
      ComponentProvider httpClient) {
    instance.httpClient = httpClient;
  }
}
