/*
 * Fills RepairOrderRepositoryImpl's two package-private presenter fields. injectMembers pulls one
 * value from each provider and passes it to the matching static setter. The factory calls those
 * setters directly with values it fetched itself, so both paths set the same fields in the same
 * way.
 */
package com.cytavel.android.bos.evehicle.repository.repairorder;

import com.cytavel.android.bos.evehicle.repairorder.contract.RepairOrderDetailPresenter;
import com.cytavel.android.bos.evehicle.repairorder.contract.RepairOrderPresenter;

import dagger.MembersInjector;

public final class RepairOrderRepositoryMembersInjector implements MembersInjector<RepairOrderRepositoryImpl> {
  private final javax.inject.Provider<RepairOrderDetailPresenter> detailRequestProvider;
  private final javax.inject.Provider<RepairOrderPresenter> actionRequestProvider;

  public RepairOrderRepositoryMembersInjector(javax.inject.Provider<RepairOrderDetailPresenter> detailRequestProvider,
      javax.inject.Provider<RepairOrderPresenter> actionRequestProvider) {
    this.detailRequestProvider = detailRequestProvider;
    this.actionRequestProvider = actionRequestProvider;
  }

  @Override
  public void injectMembers(RepairOrderRepositoryImpl instance) {
    // The detail presenter is set before the action presenter; each setter writes a different
    // field, so the order does not change the result.
    setDetailRequest(instance, detailRequestProvider.get());
    setActionRequest(instance, actionRequestProvider.get());
  }

  public static void setDetailRequest(RepairOrderRepositoryImpl instance,
      RepairOrderDetailPresenter detailRequest) {
    instance.repairOrderDetailRequest = detailRequest;
  }

  public static void setActionRequest(RepairOrderRepositoryImpl instance,
      RepairOrderPresenter actionRequest) {
    instance.repairOrderActionRequest = actionRequest;
  }
}
