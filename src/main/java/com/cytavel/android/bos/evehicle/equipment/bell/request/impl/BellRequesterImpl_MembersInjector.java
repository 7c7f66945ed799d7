/*
 * Sets BellRequesterImpl's package-private httpClient field, either from the held Provider in
 * injectMembers() or directly through the static injectHttpClient() that the factory calls.
 */
package com.cytavel.android.bos.evehicle.equipment.bell.request.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

public final class BellRequesterImpl_MembersInjector
  implements MembersInjector<BellRequesterImpl>
{
  private final javax.inject.Provider<ComponentProvider> httpClientProvider;

  public BellRequesterImpl_MembersInjector(javax.inject.Provider<ComponentProvider> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public void injectMembers(BellRequesterImpl instance) {
    injectHttpClient(instance, httpClientProvider.get());
  }

  public static void injectHttpClient(BellRequesterImpl instance, ComponentProvider httpClient)
  {
    // This assignment depends on the field having package access and on both classes sharing a
    // package.
    instance.httpClient = httpClient;
  }
}
