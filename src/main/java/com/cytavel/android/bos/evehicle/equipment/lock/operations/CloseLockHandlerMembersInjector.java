/*
 * Fills the two injected fields of an existing CloseLockHandler. injectMembers does this from the
 * stored providers, and the static setters do it directly; CloseLockHandlerFactory also uses those
 * setters.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.operations;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

public final class CloseLockHandlerMembersInjector implements MembersInjector<CloseLockHandler> {
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ComponentProvider> httpClientProvider;

  public CloseLockHandlerMembersInjector(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ComponentProvider> httpClientProvider) {
    this.applicationProvider = applicationProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public void injectMembers(CloseLockHandler instance) {
    // Each call asks both providers again, setting the application first and then the HTTP client.
    injectApplication(instance, applicationProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the field null until open
   * reads it.
   */
  public static void injectApplication(CloseLockHandler instance, Application application) {
    instance.application = application;
  }

  public static void injectHttpClient(CloseLockHandler instance,
      ComponentProvider httpClient) {
    instance.httpClient = httpClient;
  }
}
