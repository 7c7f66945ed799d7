package com.cytavel.android.bos.evehicle.equipment.lock.operations;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

public final class CloseLockHandlerMembersInjector implements MembersInjector<CloseLockHandler> {
  public static void injectApplication(CloseLockHandler instance, Application application) {
    instance.application = application;
  }

  public static void injectHttpClient(CloseLockHandler instance,
      ComponentProvider httpClient) {
    instance.httpClient = httpClient;
  }
}
