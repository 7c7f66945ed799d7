/*
 * Creates EvehicleDeliveryOrderListViewModel instances for Dagger. get() passes the held providers
 * to the static newInstance. newInstance constructs the view model from the Application and then
 * injects a Lazy wrapping the repository provider. Unlike a direct get(), the Lazy asks the
 * provider only when the view model first needs the repository and caches the result.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.delivery.DeliveryOrderRepository;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class EvehicleDeliveryOrderListViewModelFactory implements Factory<EvehicleDeliveryOrderListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DeliveryOrderRepository> deliveryOrderRepositoryProvider;

  public EvehicleDeliveryOrderListViewModelFactory(Provider<Application> applicationProvider,
      Provider<DeliveryOrderRepository> deliveryOrderRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.deliveryOrderRepositoryProvider = deliveryOrderRepositoryProvider;
  }

  @Override
  public EvehicleDeliveryOrderListViewModel get() {
    // Each call produces a separate view model with its own Lazy.
    return newInstance(applicationProvider, deliveryOrderRepositoryProvider);
  }

  public static EvehicleDeliveryOrderListViewModelFactory create(Provider<Application> applicationProvider,
      Provider<DeliveryOrderRepository> deliveryOrderRepositoryProvider) {
    // Static wrapper that only stores the providers.
    return new EvehicleDeliveryOrderListViewModelFactory(applicationProvider, deliveryOrderRepositoryProvider);
  }

  public static EvehicleDeliveryOrderListViewModel newInstance(Provider<Application> applicationProvider,
      Provider<DeliveryOrderRepository> deliveryOrderRepositoryProvider) {
    EvehicleDeliveryOrderListViewModel instance = new EvehicleDeliveryOrderListViewModel(applicationProvider.get());
    // DoubleCheck.lazy creates one caching wrapper per view model, so the repository is resolved
    // at most once per view model.
    EvehicleDeliveryOrderListViewModelMembersInjector.injectDeliveryOrderRepository(instance, DoubleCheck.lazy(deliveryOrderRepositoryProvider));
    return instance;
  }
}
