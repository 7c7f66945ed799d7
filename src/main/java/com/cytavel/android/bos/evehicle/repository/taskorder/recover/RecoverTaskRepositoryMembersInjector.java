/*
 * Assigns RecoverTaskRepository's package-private clientProvider. injectMembers wraps the held
 * provider in a new caching Lazy on each call, while the static injectClient, which the factory
 * uses, takes a Lazy that is already built.
 */
package com.cytavel.android.bos.evehicle.repository.taskorder.recover;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.Lazy;
import dagger.MembersInjector;

public final class RecoverTaskRepositoryMembersInjector implements
    MembersInjector<RecoverTaskRepository> {
  private final javax.inject.Provider<CommonComponents> clientProvider;

  public RecoverTaskRepositoryMembersInjector(javax.inject.Provider<CommonComponents> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public void injectMembers(RecoverTaskRepository instance) {
    injectClient(instance, dagger.internal.DoubleCheck.lazy(clientProvider));
  }


  public static void injectClient(RecoverTaskRepository instance,
      Lazy<CommonComponents> clientProvider) {
    instance.clientProvider = clientProvider;
  }
}
