/*
 * Gives an EvehicleRepairOrderCaptureViewModel a memoizing Lazy over its repository provider, so
 * the repository is created on first use instead of during injection.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel;

import com.cytavel.android.bos.evehicle.repository.repairorder.RepairOrderActionRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EvehicleRepairOrderCaptureViewModelMembersInjector
        implements MembersInjector<EvehicleRepairOrderCaptureViewModel>
{
  private final javax.inject.Provider<RepairOrderActionRepository> repositoryProvider;

  public EvehicleRepairOrderCaptureViewModelMembersInjector(javax.inject.Provider<RepairOrderActionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(EvehicleRepairOrderCaptureViewModel instance) {
    // A new DoubleCheck Lazy is made per injectMembers call, so repeated injection into one
    // instance discards the earlier cached repository.
    injectRepository(instance, dagger.internal.DoubleCheck.lazy(repositoryProvider));
  }

    public static void injectRepository(EvehicleRepairOrderCaptureViewModel viewModel, Lazy<RepairOrderActionRepository> repositoryProvider)
    {
        // Stores the Lazy itself, not a repository. The view model field named repositoryProvider
        // holds a dagger.Lazy, and its first get resolves the repository once.
        viewModel.repositoryProvider = repositoryProvider;
    }
}
