/*
 * Supplies RecoverTaskRepository instances. get calls createRepository, which calls the static
 * createInjected to construct the repository and set its client field through
 * RecoverTaskRepositoryMembersInjector. No instance is cached, so every get returns a new
 * repository.
 */
package com.cytavel.android.bos.evehicle.repository.taskorder.recover;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class RecoverTaskRepositoryFactory implements Factory<RecoverTaskRepository> {
  private final Provider<CommonComponents> clientProvider;

  public RecoverTaskRepositoryFactory(Provider<CommonComponents> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RecoverTaskRepository get() {
    AppMethodBeat.i(124340);
    RecoverTaskRepository result = createRepository();
    AppMethodBeat.o(124340);
    return result;
  }

  public RecoverTaskRepository createRepository() {
    AppMethodBeat.i(124337);
    RecoverTaskRepository result = createInjected(clientProvider);
    AppMethodBeat.o(124337);
    return result;
  }

  public static RecoverTaskRepository createInjected(Provider<CommonComponents> clientProvider) {
    AppMethodBeat.i(124338);
    RecoverTaskRepository instance = new RecoverTaskRepository();
    // Each repository receives its own DoubleCheck Lazy, which calls the provider at most once on
    // first use and reuses that value for later calls.
    RecoverTaskRepositoryMembersInjector.injectClient(instance,
        DoubleCheck.lazy(clientProvider));
    AppMethodBeat.o(124338);
    return instance;
  }

  public static RecoverTaskRepositoryFactory create(Provider<CommonComponents> clientProvider) {
    AppMethodBeat.i(124339);
    RecoverTaskRepositoryFactory r = new RecoverTaskRepositoryFactory(clientProvider);
    AppMethodBeat.o(124339);
    return r;
  }
}
