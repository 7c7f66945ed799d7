/*
 * Creates ReceiveBikeOrderListRepository instances for Dagger. get goes through newRepository to
 * the static newInstance, which builds the repository with its empty constructor and fills both
 * command fields through the members injector. create wraps a provider in a new factory.
 */
package com.cytavel.android.bos.evehicle.repository.order;

import com.cytavel.android.bos.evehicle.receiveorder.command.ReceiveBikeListCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiveBikeOrderListRepositoryFactory implements Factory<ReceiveBikeOrderListRepository> {
  private final Provider<ReceiveBikeListCommand> provider;

  public ReceiveBikeOrderListRepositoryFactory(Provider<ReceiveBikeListCommand> provider) {
    this.provider = provider;
  }

  @Override
  public ReceiveBikeOrderListRepository get() {
    AppMethodBeat.i(124321);
    ReceiveBikeOrderListRepository receiveBikeOrderListRepository = newRepository();
    AppMethodBeat.o(124321);
    return receiveBikeOrderListRepository;
  }

  public static ReceiveBikeOrderListRepository newInstance(
      Provider<ReceiveBikeListCommand> provider) {
    AppMethodBeat.i(124319);
    ReceiveBikeOrderListRepository instance = new ReceiveBikeOrderListRepository();
    // One provider feeds both fields, with one get call per field. Whether the two commands are
    // distinct objects depends on the provider's binding; distinct commands keep each tab's
    // settings and callback apart.
    ReceiveBikeOrderListRepositoryMembersInjector.injectUnreceivedTask(instance, provider.get());
    ReceiveBikeOrderListRepositoryMembersInjector.injectCompletedTask(instance, provider.get());
    AppMethodBeat.o(124319);
    return instance;
  }

  public ReceiveBikeOrderListRepository newRepository() {
    AppMethodBeat.i(124318);
    ReceiveBikeOrderListRepository receiveBikeOrderListRepository = newInstance(provider);
    AppMethodBeat.o(124318);
    return receiveBikeOrderListRepository;
  }

  public static ReceiveBikeOrderListRepositoryFactory create(
      Provider<ReceiveBikeListCommand> provider) {
    AppMethodBeat.i(124320);
    ReceiveBikeOrderListRepositoryFactory factory = new ReceiveBikeOrderListRepositoryFactory(provider);
    AppMethodBeat.o(124320);
    return factory;
  }
}
