/*
 * Creates ChaseOrderRepository instances. get runs createRepository, which calls the static
 * createInjected to construct the repository and set its client field through
 * ChaseOrderRepositoryMembersInjector. Each new repository gets a new Lazy around the shared
 * provider.
 */
package com.cytavel.android.bos.evehicle.repository.taskorder.recover;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ChaseOrderRepositoryFactory implements Factory<ChaseOrderRepository> {
  private final Provider<CommonComponents> clientProvider;

  public ChaseOrderRepositoryFactory(Provider<CommonComponents> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ChaseOrderRepository get() {
    AppMethodBeat.i(124334);
    ChaseOrderRepository result = createRepository();
    AppMethodBeat.o(124334);
    return result;
  }

  public ChaseOrderRepository createRepository() {
    AppMethodBeat.i(124331);
    ChaseOrderRepository result = createInjected(clientProvider);
    AppMethodBeat.o(124331);
    return result;
  }

  public static ChaseOrderRepository createInjected(Provider<CommonComponents> clientProvider) {
    AppMethodBeat.i(124332);
    ChaseOrderRepository instance = new ChaseOrderRepository();
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it at most once, on the first get,
    // and returns the cached value after that. Because a new Lazy is made for each repository, the
    // caching is per instance.
    ChaseOrderRepositoryMembersInjector.injectClient(instance, DoubleCheck.lazy(clientProvider));
    AppMethodBeat.o(124332);
    return instance;
  }

  public static ChaseOrderRepositoryFactory create(Provider<CommonComponents> clientProvider) {
    AppMethodBeat.i(124333);
    ChaseOrderRepositoryFactory r = new ChaseOrderRepositoryFactory(clientProvider);
    AppMethodBeat.o(124333);
    return r;
  }
}
