/*
 * Assigns the two repository fields of an already built DeliveryTaskDetailViewModel. injectMembers
 * takes one value from each provider and passes it to the static setters, which the factory also
 * calls directly. The setters write the view model's fields directly, so those fields must stay
 * reachable from this package.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel;

import com.cytavel.android.bos.evehicle.repository.delivery.DeliveryOrderDetailRepository;
import com.cytavel.android.bos.evehicle.repository.delivery.DeliveryOrderRepository;

import dagger.MembersInjector;

public final class DeliveryTaskDetailViewModelMembersInjector implements MembersInjector<DeliveryTaskDetailViewModel> {
  /**
   * Supplies the DeliveryOrderDetailRepository that ends up in the view model's
   * deliveryOrderRepository field.
   */
  private final javax.inject.Provider<DeliveryOrderDetailRepository> deliveryOrderRepositoryProvider;
  private final javax.inject.Provider<DeliveryOrderRepository> deliveryOperationRepositoryProvider;

  public DeliveryTaskDetailViewModelMembersInjector(javax.inject.Provider<DeliveryOrderDetailRepository> deliveryOrderRepositoryProvider, javax.inject.Provider<DeliveryOrderRepository> deliveryOperationRepositoryProvider) {
    this.deliveryOrderRepositoryProvider = deliveryOrderRepositoryProvider;
    this.deliveryOperationRepositoryProvider = deliveryOperationRepositoryProvider;
  }

  @Override
  public void injectMembers(DeliveryTaskDetailViewModel instance) {
    // Each injection asks both providers anew; the detail repository is set first, then the order
    // repository.
    injectDeliveryOrderRepository(instance, deliveryOrderRepositoryProvider.get());
    injectDeliveryOperationRepository(instance, deliveryOperationRepositoryProvider.get());
  }

  public static void injectDeliveryOrderRepository(DeliveryTaskDetailViewModel instance,
      DeliveryOrderDetailRepository deliveryOrderRepository) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.deliveryOrderRepository = deliveryOrderRepository;
  }

  public static void injectDeliveryOperationRepository(DeliveryTaskDetailViewModel instance,
      DeliveryOrderRepository deliveryOperationRepository) {
    instance.deliveryOperationRepository = deliveryOperationRepository;
  }
}
