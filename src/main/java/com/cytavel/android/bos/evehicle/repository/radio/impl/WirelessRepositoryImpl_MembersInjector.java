/*
 * Sets the package-visible api field of WirelessRepositoryImpl, either through injectMembers or
 * through the static injectApi that WirelessRepositoryImpl_Factory calls directly.
 */
package com.cytavel.android.bos.evehicle.repository.radio.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

public final class WirelessRepositoryImpl_MembersInjector implements MembersInjector<WirelessRepositoryImpl> {
  private final javax.inject.Provider<ComponentProvider> apiProvider;

  public WirelessRepositoryImpl_MembersInjector(javax.inject.Provider<ComponentProvider> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(WirelessRepositoryImpl instance) {
    injectApi(instance, apiProvider.get());
  }

    /**
     * A plain field write, so whatever value is passed, null included, is stored.
     */
    public static void injectApi(WirelessRepositoryImpl instance, ComponentProvider api) {
        instance.api = api;
    }
}
