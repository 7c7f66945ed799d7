/*
 * Gives an EvehicleRepairOrderListViewModel a memoizing Lazy over its repairorder2 repository
 * provider. The view model's data source and getRepository resolve it on first use.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel;

import com.cytavel.android.bos.evehicle.repository.repairorder2.RepairOrderRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EvehicleRepairOrderListViewModelMembersInjector
        implements MembersInjector<EvehicleRepairOrderListViewModel>
{
  private final javax.inject.Provider<RepairOrderRepository> repositoryProvider;

  public EvehicleRepairOrderListViewModelMembersInjector(javax.inject.Provider<RepairOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(EvehicleRepairOrderListViewModel instance) {
    // A new DoubleCheck Lazy is created per call, so injecting one instance twice drops the
    // repository cached by the earlier Lazy.
    injectRepository(instance, dagger.internal.DoubleCheck.lazy(repositoryProvider));
  }

    public static void injectRepository(EvehicleRepairOrderListViewModel viewModel, Lazy<RepairOrderRepository> repositoryProvider)
    {
        // Stores the Lazy in the view model's repositoryProvider field; until this runs, that
        // field is null.
        viewModel.repositoryProvider = repositoryProvider;
    }
}
