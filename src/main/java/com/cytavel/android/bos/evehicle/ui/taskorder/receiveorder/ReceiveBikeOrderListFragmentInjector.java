/*
 * Dagger member injector that fills EvehicleReceiveBikeOrderListFragment's viewModelFactory field
 * with a factory taken from the provider.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ReceiveBikeOrderListFragmentInjector implements MembersInjector<EvehicleReceiveBikeOrderListFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> factoryProvider;

  public ReceiveBikeOrderListFragmentInjector(javax.inject.Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(EvehicleReceiveBikeOrderListFragment instance) {
    // Takes one factory per injected fragment.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static form that writes a given factory directly.
   */
  public static void injectFactory(EvehicleReceiveBikeOrderListFragment instance,
      ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
