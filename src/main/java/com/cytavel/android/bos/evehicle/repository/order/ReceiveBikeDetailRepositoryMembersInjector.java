/*
 * Fills the injected command field of ReceiveBikeDetailRepository. injectMembers takes a command
 * from the stored provider and hands it to the static injectDetailTask, which the factory also
 * calls directly.
 */
package com.cytavel.android.bos.evehicle.repository.order;

import com.cytavel.android.bos.evehicle.receiveorder.command.ReceiveBikeDetailCommand;

import dagger.MembersInjector;

public final class ReceiveBikeDetailRepositoryMembersInjector implements MembersInjector<ReceiveBikeDetailRepository> {
  private final javax.inject.Provider<ReceiveBikeDetailCommand> detailTaskProvider;

  public ReceiveBikeDetailRepositoryMembersInjector(javax.inject.Provider<ReceiveBikeDetailCommand> detailTaskProvider) {
    this.detailTaskProvider = detailTaskProvider;
  }

  @Override
  public void injectMembers(ReceiveBikeDetailRepository instance) {
    injectDetailTask(instance, detailTaskProvider.get());
  }


  /**
   * Assigns the package-private field directly, which is why this class shares the repository's
   * package.
   */
  public static void injectDetailTask(ReceiveBikeDetailRepository instance, ReceiveBikeDetailCommand detailTask) {
    instance.detailTask = detailTask;
  }
}
