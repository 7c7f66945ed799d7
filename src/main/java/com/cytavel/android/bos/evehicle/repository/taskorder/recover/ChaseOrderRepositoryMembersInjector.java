/*
 * Sets ChaseOrderRepository's package-private clientProvider field. injectMembers wraps its own
 * provider in a new caching Lazy for each call, while the static injectClient takes a Lazy the
 * factory has already built.
 */
package com.cytavel.android.bos.evehicle.repository.taskorder.recover;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.Lazy;
import dagger.MembersInjector;

public final class ChaseOrderRepositoryMembersInjector implements MembersInjector<ChaseOrderRepository> {
  private final javax.inject.Provider<CommonComponents> clientProvider;

  public ChaseOrderRepositoryMembersInjector(javax.inject.Provider<CommonComponents> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public void injectMembers(ChaseOrderRepository instance) {
    injectClient(instance, dagger.internal.DoubleCheck.lazy(clientProvider));
  }


  public static void injectClient(ChaseOrderRepository instance,
      Lazy<CommonComponents> clientProvider) {
    instance.clientProvider = clientProvider;
  }
}
