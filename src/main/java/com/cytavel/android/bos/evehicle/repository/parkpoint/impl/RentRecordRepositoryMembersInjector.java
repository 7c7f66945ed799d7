/*
 * Sets RentRecordRepositoryImpl's package-visible requestFactory field. injectMembers takes a
 * fresh value from the provider on each call. The static injectRequestFactory lets
 * RentRecordRepositoryFactory inject without holding an injector instance.
 */
package com.cytavel.android.bos.evehicle.repository.parkpoint.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

public final class RentRecordRepositoryMembersInjector implements MembersInjector<RentRecordRepositoryImpl> {
  private final javax.inject.Provider<ComponentProvider> requestFactoryProvider;

  public RentRecordRepositoryMembersInjector(javax.inject.Provider<ComponentProvider> requestFactoryProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public void injectMembers(RentRecordRepositoryImpl instance) {
    injectRequestFactory(instance, requestFactoryProvider.get());
  }

    public static void injectRequestFactory(RentRecordRepositoryImpl instance, ComponentProvider requestFactory) {
        instance.requestFactory = requestFactory;
    }
}
