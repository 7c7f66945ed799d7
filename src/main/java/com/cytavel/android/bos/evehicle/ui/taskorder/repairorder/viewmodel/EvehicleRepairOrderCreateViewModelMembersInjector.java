/*
 * Sets the Lazy repository holder on an already built EvehicleRepairOrderCreateViewModel.
 * Resolving the repository is deferred until the view model first asks for it.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel;

import com.cytavel.android.bos.evehicle.repository.repairorder.RepairOrderActionRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EvehicleRepairOrderCreateViewModelMembersInjector
        implements MembersInjector<EvehicleRepairOrderCreateViewModel>
{
  private final javax.inject.Provider<RepairOrderActionRepository> repositoryProvider;

  public EvehicleRepairOrderCreateViewModelMembersInjector(javax.inject.Provider<RepairOrderActionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(EvehicleRepairOrderCreateViewModel instance) {
    // A fresh DoubleCheck Lazy per call means injecting the same instance twice replaces the
    // earlier cached repository.
    injectRepository(instance, dagger.internal.DoubleCheck.lazy(repositoryProvider));
  }

    public static void injectRepository(EvehicleRepairOrderCreateViewModel viewModel, Lazy<RepairOrderActionRepository> repositoryProvider)
    {
        // Stores the Lazy; its field is named repositoryProvider but holds a dagger.Lazy whose
        // first get creates the repository.
        viewModel.repositoryProvider = repositoryProvider;
    }
}
