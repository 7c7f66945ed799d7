/*
 * Builds ReceiveBikeDetailRepository instances for Dagger. get goes through newRepository to the
 * static newInstance. newInstance runs the empty constructor, takes one ReceiveBikeDetailCommand
 * from the provider and stores it through the members injector. create is the static entry point
 * that wraps a provider in a new factory.
 */
package com.cytavel.android.bos.evehicle.repository.order;

import com.cytavel.android.bos.evehicle.receiveorder.command.ReceiveBikeDetailCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiveBikeDetailRepositoryFactory implements Factory<ReceiveBikeDetailRepository> {
  private final Provider<ReceiveBikeDetailCommand> provider;

  public ReceiveBikeDetailRepositoryFactory(Provider<ReceiveBikeDetailCommand> provider) {
    this.provider = provider;
  }

  @Override
  public ReceiveBikeDetailRepository get() {
    AppMethodBeat.i(124312);
    ReceiveBikeDetailRepository receiveBikeDetailRepository = newRepository();
    AppMethodBeat.o(124312);
    return receiveBikeDetailRepository;
  }

  public static ReceiveBikeDetailRepository newInstance(
      Provider<ReceiveBikeDetailCommand> provider) {
    AppMethodBeat.i(124310);
    ReceiveBikeDetailRepository instance = new ReceiveBikeDetailRepository();
    // The field is filled only after construction, so detailTask is null until this line runs;
    // every newInstance call asks the provider for a command again.
    ReceiveBikeDetailRepositoryMembersInjector.injectDetailTask(instance, provider.get());
    AppMethodBeat.o(124310);
    return instance;
  }

  public ReceiveBikeDetailRepository newRepository() {
    AppMethodBeat.i(124309);
    ReceiveBikeDetailRepository receiveBikeDetailRepository = newInstance(provider);
    AppMethodBeat.o(124309);
    return receiveBikeDetailRepository;
  }

  public static ReceiveBikeDetailRepositoryFactory create(
      Provider<ReceiveBikeDetailCommand> provider) {
    AppMethodBeat.i(124311);
    ReceiveBikeDetailRepositoryFactory factory = new ReceiveBikeDetailRepositoryFactory(provider);
    AppMethodBeat.o(124311);
    return factory;
  }
}
