/*
 * Builds DeliveryTaskScanViewModel instances for Dagger. get() forwards the three held providers
 * to the static newInstance. newInstance constructs the view model with the Application and then
 * fills its two public repository fields through DeliveryTaskScanViewModelMembersInjector. The
 * repositories are set only after the constructor returns, which works because the view model
 * touches them only inside switchMap lambdas that run on a later query.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.delivery.BikeDeliveryInfoRepository;
import com.cytavel.android.bos.evehicle.repository.delivery.DeliveryOrderRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeliveryTaskScanViewModelFactory implements Factory<DeliveryTaskScanViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the repository that backs bikeInfoResult lookups.
   */
  private final Provider<BikeDeliveryInfoRepository> bikeDeliveryInfoRepositoryProvider;

  /**
   * Supplies the repository used for both start and change requests.
   */
  private final Provider<DeliveryOrderRepository> deliveryOrderRepositoryProvider;

  public DeliveryTaskScanViewModelFactory(Provider<Application> applicationProvider,
      Provider<BikeDeliveryInfoRepository> bikeDeliveryInfoRepositoryProvider,
      Provider<DeliveryOrderRepository> deliveryOrderRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.bikeDeliveryInfoRepositoryProvider = bikeDeliveryInfoRepositoryProvider;
    this.deliveryOrderRepositoryProvider = deliveryOrderRepositoryProvider;
  }

  @Override
  public DeliveryTaskScanViewModel get() {
    // Every call builds a distinct view model and queries each provider again.
    return newInstance(applicationProvider, bikeDeliveryInfoRepositoryProvider, deliveryOrderRepositoryProvider);
  }

  public static DeliveryTaskScanViewModelFactory create(Provider<Application> applicationProvider,
      Provider<BikeDeliveryInfoRepository> bikeDeliveryInfoRepositoryProvider,
      Provider<DeliveryOrderRepository> deliveryOrderRepositoryProvider) {
    // Static constructor wrapper; nothing is taken from the providers until get() runs.
    return new DeliveryTaskScanViewModelFactory(applicationProvider, bikeDeliveryInfoRepositoryProvider, deliveryOrderRepositoryProvider);
  }

  public static DeliveryTaskScanViewModel newInstance(Provider<Application> applicationProvider,
      Provider<BikeDeliveryInfoRepository> bikeDeliveryInfoRepositoryProvider,
      Provider<DeliveryOrderRepository> deliveryOrderRepositoryProvider) {
    // The constructor receives only the Application, and the repositories arrive on the next two
    // lines.
    DeliveryTaskScanViewModel instance = new DeliveryTaskScanViewModel(applicationProvider.get());
    // Bike info repository first, then order repository; the order does not matter because no
    // query can fire before newInstance returns.
    DeliveryTaskScanViewModelMembersInjector.injectBikeDeliveryInfoRepository(instance, bikeDeliveryInfoRepositoryProvider.get());
    DeliveryTaskScanViewModelMembersInjector.injectDeliveryOrderRepository(instance, deliveryOrderRepositoryProvider.get());
    return instance;
  }
}
