/*
 * Sets both Lazy command fields on an OutEnteringRepository that already exists. injectMembers
 * wraps each stored provider in DoubleCheck.lazy and passes it to the matching static setter. The
 * factory calls those setters too, so both paths produce the same wiring.
 */
package com.cytavel.android.bos.evehicle.repository.outentering;

import com.cytavel.android.bos.evehicle.business.command.api.outentering.CheckOutEnteringBikeNoStatusCommand;
import com.cytavel.android.bos.evehicle.business.command.api.outentering.OutEnteringBikeCommand;

import dagger.Lazy;
import dagger.MembersInjector;

public final class OutEnteringRepositoryMembersInjector implements MembersInjector<OutEnteringRepository> {
  private final javax.inject.Provider<CheckOutEnteringBikeNoStatusCommand> checkOutProvider;
  private final javax.inject.Provider<OutEnteringBikeCommand> batchPutOutProvider;

  public OutEnteringRepositoryMembersInjector(javax.inject.Provider<CheckOutEnteringBikeNoStatusCommand> checkOutProvider, javax.inject.Provider<OutEnteringBikeCommand> batchPutOutProvider) {
    this.checkOutProvider = checkOutProvider;
    this.batchPutOutProvider = batchPutOutProvider;
  }

  @Override
  public void injectMembers(OutEnteringRepository instance) {
    // A new Lazy is built on every injectMembers call, so re-injecting an instance drops any
    // command it had already cached.
    injectCheckOutProvider(instance, dagger.internal.DoubleCheck.lazy(checkOutProvider));
    injectBatchPutOutProvider(instance, dagger.internal.DoubleCheck.lazy(batchPutOutProvider));
  }

    /**
     * Assigns the package-private field directly, and nothing is fetched from the Lazy here.
     */
    public static void injectCheckOutProvider(OutEnteringRepository outEnteringRepository, Lazy<CheckOutEnteringBikeNoStatusCommand> checkOutProvider) {
        outEnteringRepository.checkOutProvider = checkOutProvider;
    }

    public static void injectBatchPutOutProvider(OutEnteringRepository outEnteringRepository, Lazy<OutEnteringBikeCommand> batchPutOutProvider) {
        outEnteringRepository.batchPutOutProvider = batchPutOutProvider;
    }
}
