/*
 * Fills the two repository fields of an EvehicleRepairOrderDetailViewModel after construction.
 * injectMembers resolves both providers at once and passes the results to the static setters,
 * which the factory also calls directly.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel;

import com.cytavel.android.bos.evehicle.repository.repairorder.RepairOrderActionRepository;

import dagger.MembersInjector;

public final class EvehicleRepairOrderDetailViewModelMembersInjector
        implements MembersInjector<EvehicleRepairOrderDetailViewModel>
{
  /**
   * Supplies the taskorder.repair RepairOrderRepository, which goes into the view model's
   * orderRepository field.
   */
  private final javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairOrderRepository> cancelRepositoryProvider;
  /**
   * Supplies the RepairOrderActionRepository, which goes into the view model's actionRepository
   * field.
   */
  private final javax.inject.Provider<RepairOrderActionRepository> repairRepositoryProvider;

  public EvehicleRepairOrderDetailViewModelMembersInjector(javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairOrderRepository> cancelRepositoryProvider, javax.inject.Provider<RepairOrderActionRepository> repairRepositoryProvider) {
    this.cancelRepositoryProvider = cancelRepositoryProvider;
    this.repairRepositoryProvider = repairRepositoryProvider;
  }

  @Override
  public void injectMembers(EvehicleRepairOrderDetailViewModel instance) {
    // The order repository comes first. A failure here leaves actionRepository unset, because the
    // next line never runs.
    injectCancelRepository(instance, cancelRepositoryProvider.get());
    injectRepairRepository(instance, repairRepositoryProvider.get());
  }

    /**
     * The method name speaks of cancel, but the field it writes is orderRepository.
     */
    public static void injectCancelRepository(EvehicleRepairOrderDetailViewModel viewModel, com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairOrderRepository repository)
    {
        // Plain assignment: a repeat call replaces the previous repository, and null is stored as
        // given.
        viewModel.orderRepository = repository;
    }

    /**
     * Writes actionRepository. No check is made, so a null repository is stored and any failure
     * shows up only when the view model uses it.
     */
    public static void injectRepairRepository(EvehicleRepairOrderDetailViewModel viewModel, RepairOrderActionRepository repository)
    {
        viewModel.actionRepository = repository;
    }
}
