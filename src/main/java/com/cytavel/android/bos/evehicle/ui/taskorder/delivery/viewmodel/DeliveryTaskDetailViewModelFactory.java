/*
 * Builds DeliveryTaskDetailViewModel instances for Dagger. The factory holds three providers, and
 * each get() hands them to the static newInstance. newInstance constructs the view model from the
 * Application alone and then sets its two repository fields through the static setters of
 * DeliveryTaskDetailViewModelMembersInjector. Because injection follows construction, the
 * repositories are still unset while the view model's constructor runs.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.delivery.DeliveryOrderDetailRepository;
import com.cytavel.android.bos.evehicle.repository.delivery.DeliveryOrderRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeliveryTaskDetailViewModelFactory implements Factory<DeliveryTaskDetailViewModel> {
  /**
   * Queried once per created view model, so every view model gets whatever Application this
   * provider yields.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DeliveryOrderDetailRepository> deliveryOrderDetailRepositoryProvider;

  private final Provider<DeliveryOrderRepository> deliveryOrderRepositoryProvider;

  public DeliveryTaskDetailViewModelFactory(Provider<Application> applicationProvider,
      Provider<DeliveryOrderDetailRepository> deliveryOrderDetailRepositoryProvider,
      Provider<DeliveryOrderRepository> deliveryOrderRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.deliveryOrderDetailRepositoryProvider = deliveryOrderDetailRepositoryProvider;
    this.deliveryOrderRepositoryProvider = deliveryOrderRepositoryProvider;
  }

  @Override
  public DeliveryTaskDetailViewModel get() {
    // Each call yields a new view model and asks every provider again, so whether the repositories
    // are shared depends on how those providers are bound.
    return newInstance(applicationProvider, deliveryOrderDetailRepositoryProvider, deliveryOrderRepositoryProvider);
  }

  public static DeliveryTaskDetailViewModelFactory create(Provider<Application> applicationProvider,
      Provider<DeliveryOrderDetailRepository> deliveryOrderDetailRepositoryProvider,
      Provider<DeliveryOrderRepository> deliveryOrderRepositoryProvider) {
    // Static entry point that only wraps the three providers; nothing is fetched from them until
    // get() is called.
    return new DeliveryTaskDetailViewModelFactory(applicationProvider, deliveryOrderDetailRepositoryProvider, deliveryOrderRepositoryProvider);
  }

  public static DeliveryTaskDetailViewModel newInstance(Provider<Application> applicationProvider,
      Provider<DeliveryOrderDetailRepository> deliveryOrderDetailRepositoryProvider,
      Provider<DeliveryOrderRepository> deliveryOrderRepositoryProvider) {
    // Only the Application goes into the constructor; both repositories are assigned on the
    // following lines.
    DeliveryTaskDetailViewModel instance = new DeliveryTaskDetailViewModel(applicationProvider.get());
    // The detail repository fills the field named deliveryOrderRepository, and the order
    // repository fills deliveryOperationRepository.
    DeliveryTaskDetailViewModelMembersInjector.injectDeliveryOrderRepository(instance, deliveryOrderDetailRepositoryProvider.get());
    DeliveryTaskDetailViewModelMembersInjector.injectDeliveryOperationRepository(instance, deliveryOrderRepositoryProvider.get());
    return instance;
  }
}
