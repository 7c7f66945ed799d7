/*
 * Assigns the repository's package-private request field. injectMembers takes the value from its
 * own provider, while the static injectRequest takes a command passed in directly; the factory
 * uses injectRequest.
 */
package com.cytavel.android.bos.evehicle.repository.repairorder;

import com.cytavel.android.bos.evehicle.command.BikePartQueryCommand;

import dagger.MembersInjector;

public final class BikePartRepositoryMembersInjector implements MembersInjector<BikePartRepositoryImpl> {
  private final javax.inject.Provider<BikePartQueryCommand> requestProvider;

  public BikePartRepositoryMembersInjector(javax.inject.Provider<BikePartQueryCommand> requestProvider) {
    this.requestProvider = requestProvider;
  }

  @Override
  public void injectMembers(BikePartRepositoryImpl instance) {
    // The provider is called once per injection.
    injectRequest(instance, requestProvider.get());
  }


  public static void injectRequest(BikePartRepositoryImpl instance, BikePartQueryCommand request) {
    instance.request = request;
  }
}
