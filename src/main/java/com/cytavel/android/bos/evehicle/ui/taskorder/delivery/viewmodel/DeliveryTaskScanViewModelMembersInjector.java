/*
 * Assigns the two public repository fields of an already built DeliveryTaskScanViewModel.
 * injectMembers takes one value from each provider and passes it to the static setters, which the
 * factory calls directly as well. Neither setter checks its argument, so a provider returning null
 * leaves that field null.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel;

import com.cytavel.android.bos.evehicle.repository.delivery.BikeDeliveryInfoRepository;
import com.cytavel.android.bos.evehicle.repository.delivery.DeliveryOrderRepository;

import dagger.MembersInjector;

public final class DeliveryTaskScanViewModelMembersInjector implements MembersInjector<DeliveryTaskScanViewModel> {
  private final javax.inject.Provider<DeliveryOrderRepository> deliveryOrderRepositoryProvider;
  private final javax.inject.Provider<BikeDeliveryInfoRepository> bikeDeliveryInfoRepositoryProvider;

  public DeliveryTaskScanViewModelMembersInjector(javax.inject.Provider<DeliveryOrderRepository> deliveryOrderRepositoryProvider, javax.inject.Provider<BikeDeliveryInfoRepository> bikeDeliveryInfoRepositoryProvider) {
    this.deliveryOrderRepositoryProvider = deliveryOrderRepositoryProvider;
    this.bikeDeliveryInfoRepositoryProvider = bikeDeliveryInfoRepositoryProvider;
  }

  @Override
  public void injectMembers(DeliveryTaskScanViewModel instance) {
    // The order repository is set before the bike info repository; each injection asks both
    // providers anew.
    injectDeliveryOrderRepository(instance, deliveryOrderRepositoryProvider.get());
    injectBikeDeliveryInfoRepository(instance, bikeDeliveryInfoRepositoryProvider.get());
  }

  public static void injectDeliveryOrderRepository(DeliveryTaskScanViewModel instance,
      DeliveryOrderRepository deliveryOrderRepository) {
    // Writes the public field the start and change switchMaps read.
    instance.deliveryOrderRepository = deliveryOrderRepository;
  }

  public static void injectBikeDeliveryInfoRepository(DeliveryTaskScanViewModel instance,
      BikeDeliveryInfoRepository bikeDeliveryInfoRepository) {
    // Writes the public field the bike-info switchMap reads.
    instance.bikeDeliveryInfoRepository = bikeDeliveryInfoRepository;
  }
}
