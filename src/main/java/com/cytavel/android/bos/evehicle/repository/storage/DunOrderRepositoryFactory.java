/*
 * A Dagger Factory that creates a new DunOrderRepository on each get(). get goes to
 * provideInstance and then to newInstance. newInstance runs the no-argument constructor and sets
 * dunOrderListTask through DunOrderRepositoryMembersInjector, taking the command from its provider
 * at that moment. create is the static way to build the factory from a provider.
 */
package com.cytavel.android.bos.evehicle.repository.storage;

import com.cytavel.android.bos.evehicle.command.DunOrderListCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DunOrderRepositoryFactory implements Factory<DunOrderRepository> {
  /**
   * The provider is kept and only queried when a repository is built.
   */
  private final Provider<DunOrderListCommand> dunOrderListTaskProvider;

  public DunOrderRepositoryFactory(Provider<DunOrderListCommand> dunOrderListTaskProvider) {
    this.dunOrderListTaskProvider = dunOrderListTaskProvider;
  }

  @Override
  public DunOrderRepository get() {
    AppMethodBeat.i(124173);
    DunOrderRepository instance = provideInstance();AppMethodBeat.o(124173);
    return instance;
  }

  public DunOrderRepository provideInstance() {
    AppMethodBeat.i(124170);
    DunOrderRepository instance = newInstance(dunOrderListTaskProvider);AppMethodBeat.o(124170);
    return instance;
  }

  public static DunOrderRepositoryFactory create(
      Provider<DunOrderListCommand> dunOrderListTaskProvider) {AppMethodBeat.i(124172);
    DunOrderRepositoryFactory factory = new DunOrderRepositoryFactory(dunOrderListTaskProvider);AppMethodBeat.o(124172);
    return factory;
  }

  /**
   * Proxies {@link DunOrderRepository#DunOrderRepository()}.
   */
  public static DunOrderRepository newInstance(
      Provider<DunOrderListCommand> dunOrderListTaskProvider) {AppMethodBeat.i(124171);
    DunOrderRepository dunOrderRepository = new DunOrderRepository();
    // Until this line the field is null, so a fetch on an instance made with plain new would throw
    // NullPointerException.
    DunOrderRepositoryMembersInjector.injectDunOrderListTask(dunOrderRepository, dunOrderListTaskProvider.get());
    AppMethodBeat.o(124171);
    return dunOrderRepository;
  }
}
