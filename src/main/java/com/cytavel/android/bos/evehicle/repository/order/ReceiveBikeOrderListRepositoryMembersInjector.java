/*
 * Fills the two command fields of ReceiveBikeOrderListRepository. Unlike the factory, it holds a
 * separate provider for each field. injectMembers takes one command from each provider and passes
 * them to the static inject methods, which the factory also calls.
 */
package com.cytavel.android.bos.evehicle.repository.order;

import com.cytavel.android.bos.evehicle.receiveorder.command.ReceiveBikeListCommand;

import dagger.MembersInjector;

public final class ReceiveBikeOrderListRepositoryMembersInjector implements MembersInjector<ReceiveBikeOrderListRepository> {
  private final javax.inject.Provider<ReceiveBikeListCommand> unreceivedTaskProvider;
  private final javax.inject.Provider<ReceiveBikeListCommand> completedTaskProvider;

  public ReceiveBikeOrderListRepositoryMembersInjector(javax.inject.Provider<ReceiveBikeListCommand> unreceivedTaskProvider, javax.inject.Provider<ReceiveBikeListCommand> completedTaskProvider) {
    this.unreceivedTaskProvider = unreceivedTaskProvider;
    this.completedTaskProvider = completedTaskProvider;
  }

  @Override
  public void injectMembers(ReceiveBikeOrderListRepository instance) {
    injectUnreceivedTask(instance, unreceivedTaskProvider.get());
    injectCompletedTask(instance, completedTaskProvider.get());
  }


  /**
   * Writes the package-private field directly; the repository's constructor leaves both fields
   * null, so both injections must happen before fetchOrders runs.
   */
  public static void injectUnreceivedTask(ReceiveBikeOrderListRepository instance,
      ReceiveBikeListCommand unreceivedTask) {
    instance.unreceivedTask = unreceivedTask;
  }

  public static void injectCompletedTask(ReceiveBikeOrderListRepository instance,
      ReceiveBikeListCommand completedTask) {
    instance.completedTask = completedTask;
  }
}
