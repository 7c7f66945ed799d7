/*
 * Fills LockOpenerImpl's two package-private injected fields, Application and ComponentProvider,
 * either from the held Providers in injectMembers() or through the static setters the factory
 * calls directly. Each injectMembers() call fetches fresh values from both providers.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.opener;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

public final class LockOpenerImpl_MembersInjector
  implements MembersInjector<LockOpenerImpl>
{
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ComponentProvider> httpClientProvider;

  public LockOpenerImpl_MembersInjector(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ComponentProvider> httpClientProvider) {
    this.applicationProvider = applicationProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public void injectMembers(LockOpenerImpl instance) {
    injectApplication(instance, applicationProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
  }

  public static void injectApplication(LockOpenerImpl instance, Application application)
  {
    // These direct assignments depend on LockOpenerImpl's fields having package access and on both
    // classes sharing a package.
    instance.application = application;
  }
  
  public static void injectHttpClient(LockOpenerImpl instance, ComponentProvider httpClient)
  {
    instance.httpClient = httpClient;
  }
}
