package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel;

import com.cytavel.android.bos.evehicle.repository.delivery.BikeDeliveryInfoRepository;
import com.cytavel.android.bos.evehicle.repository.delivery.DeliveryOrderRepository;

import dagger.MembersInjector;

/**
 * Assigns the public fields directly, so renaming or hiding those fields breaks injection.
 */
public final class DeliveryTaskScanViewModelMembersInjector implements MembersInjector<DeliveryTaskScanViewModel> {
  public static void injectDeliveryOrderRepository(DeliveryTaskScanViewModel instance,
      DeliveryOrderRepository deliveryOrderRepository) {
    instance.deliveryOrderRepository = deliveryOrderRepository;
  }

  public static void injectBikeDeliveryInfoRepository(DeliveryTaskScanViewModel instance,
      BikeDeliveryInfoRepository bikeDeliveryInfoRepository) {
    instance.bikeDeliveryInfoRepository = bikeDeliveryInfoRepository;
  }
}
