/*
 * Writes the single @Inject field of an existing DunOrderRepository. injectMembers takes a fresh
 * command from the stored provider on every call. The static setter, which
 * DunOrderRepositoryFactory.newInstance also uses, assigns the package-private field directly.
 */
package com.cytavel.android.bos.evehicle.repository.storage;

import com.cytavel.android.bos.evehicle.command.DunOrderListCommand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DunOrderRepositoryMembersInjector implements MembersInjector<DunOrderRepository> {
  @Override
  public void injectMembers(DunOrderRepository instance) {
    injectDunOrderListTask(instance, dunOrderListTaskProvider.get());
  }

  private final Provider<DunOrderListCommand> dunOrderListTaskProvider;

  public DunOrderRepositoryMembersInjector(
      Provider<DunOrderListCommand> dunOrderListTaskProvider) {
    this.dunOrderListTaskProvider = dunOrderListTaskProvider;
  }

  public static void injectDunOrderListTask(DunOrderRepository instance,
      DunOrderListCommand dunOrderListTask) {
    instance.dunOrderListTask = dunOrderListTask;
  }
}
