/*
 * Sets ReceiveCarRepository's package-private apiService field. injectMembers wraps the stored
 * provider in a new DoubleCheck lazy on every call, and the static injectApiService lets the
 * factory inject without building an injector.
 */
package com.cytavel.android.bos.evehicle.repository.order.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

public final class ReceiveCarRepositoryMembersInjector implements dagger.MembersInjector<ReceiveCarRepository> {
  private final javax.inject.Provider<CommonComponents> apiServiceProvider;

  public ReceiveCarRepositoryMembersInjector(javax.inject.Provider<CommonComponents> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(ReceiveCarRepository instance) {
    injectApiService(instance, dagger.internal.DoubleCheck.lazy(apiServiceProvider));
  }


  public static void injectApiService(ReceiveCarRepository instance,
      dagger.Lazy<CommonComponents> apiService) {
    instance.apiService = apiService;
  }
}
