/*
 * Sets the repository field of an EvehicleRepairOrderCancelViewModel after it has been
 * constructed. injectMembers resolves the provider on each call and passes the result to the
 * static injectRepository, which the factory also calls directly.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel;

import com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairOrderRepository;

import dagger.MembersInjector;

public final class EvehicleRepairOrderCancelViewModelMembersInjector
        implements MembersInjector<EvehicleRepairOrderCancelViewModel>
{
  private final javax.inject.Provider<RepairOrderRepository> repositoryProvider;

  public EvehicleRepairOrderCancelViewModelMembersInjector(javax.inject.Provider<RepairOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(EvehicleRepairOrderCancelViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

    public static void injectRepository(EvehicleRepairOrderCancelViewModel viewModel, RepairOrderRepository repository)
    {
        // A plain field write: a second call replaces the earlier repository, and a null argument
        // is stored as given.
        viewModel.repository = repository;
    }
}
