/*
 * Builds BikePartRepositoryImpl instances for the dependency graph. get delegates to
 * createRepository, which calls the static createInjected; that method constructs the repository
 * and sets its request field through BikePartRepositoryMembersInjector. No instance is cached, so
 * each call to get returns a new repository and pulls one command from the provider.
 */
package com.cytavel.android.bos.evehicle.repository.repairorder;

import com.cytavel.android.bos.evehicle.command.BikePartQueryCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BikePartRepositoryFactory implements Factory<BikePartRepositoryImpl> {
  private final Provider<BikePartQueryCommand> requestProvider;

  public BikePartRepositoryFactory(Provider<BikePartQueryCommand> requestProvider) {
    this.requestProvider = requestProvider;
  }

  @Override
  public BikePartRepositoryImpl get() {
    // Each AppMethodBeat.i and AppMethodBeat.o pair brackets a method body for Matrix method
    // tracing, and both calls in a pair carry the same id.
    AppMethodBeat.i(124348);
    BikePartRepositoryImpl result = createRepository();
    AppMethodBeat.o(124348);
    return result;
  }

  public BikePartRepositoryImpl createRepository() {
    AppMethodBeat.i(124345);
    BikePartRepositoryImpl result = createInjected(requestProvider);
    AppMethodBeat.o(124345);
    return result;
  }

  public static BikePartRepositoryImpl createInjected(
      Provider<BikePartQueryCommand> requestProvider) {
    AppMethodBeat.i(124346);
    // The constructor sets nothing, so the request field stays null until injectRequest runs on
    // the next line.
    BikePartRepositoryImpl instance = new BikePartRepositoryImpl();
    BikePartRepositoryMembersInjector.injectRequest(instance, requestProvider.get());
    AppMethodBeat.o(124346);
    return instance;
  }

  public static BikePartRepositoryFactory create(Provider<BikePartQueryCommand> requestProvider) {
    AppMethodBeat.i(124347);
    BikePartRepositoryFactory r = new BikePartRepositoryFactory(requestProvider);
    AppMethodBeat.o(124347);
    return r;
  }
}
