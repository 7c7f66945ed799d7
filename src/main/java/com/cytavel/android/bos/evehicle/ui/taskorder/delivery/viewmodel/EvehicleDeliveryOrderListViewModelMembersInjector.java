/*
 * Fills the Lazy repository field of an EvehicleDeliveryOrderListViewModel. injectMembers wraps
 * the provider in a new DoubleCheck lazy on each call, and the static setter is shared with the
 * factory. The target field is package-private, so this class must stay in the view model's
 * package.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel;

import com.cytavel.android.bos.evehicle.repository.delivery.DeliveryOrderRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EvehicleDeliveryOrderListViewModelMembersInjector implements MembersInjector<EvehicleDeliveryOrderListViewModel> {
  private final javax.inject.Provider<DeliveryOrderRepository> deliveryOrderRepositoryProvider;

  public EvehicleDeliveryOrderListViewModelMembersInjector(javax.inject.Provider<DeliveryOrderRepository> deliveryOrderRepositoryProvider) {
    this.deliveryOrderRepositoryProvider = deliveryOrderRepositoryProvider;
  }

  @Override
  public void injectMembers(EvehicleDeliveryOrderListViewModel instance) {
    // A fresh lazy wrapper per injection means re-injecting discards any repository already
    // cached.
    injectDeliveryOrderRepository(instance, dagger.internal.DoubleCheck.lazy(deliveryOrderRepositoryProvider));
  }

  public static void injectDeliveryOrderRepository(EvehicleDeliveryOrderListViewModel instance,
      Lazy<DeliveryOrderRepository> deliveryOrderRepositoryProvider) {
    instance.deliveryOrderRepositoryProvider = deliveryOrderRepositoryProvider;
  }
}
