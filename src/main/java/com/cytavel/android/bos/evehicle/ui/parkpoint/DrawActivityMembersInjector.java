/*
 * Sets the viewModelFactory field of EVehicleParkPointDrawActivity for Dagger. The constructor
 * keeps a provider, and injectMembers resolves it once per call and leaves the assignment to the
 * static method, so both paths write the field the same way.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.ViewModelProvider;

public final class DrawActivityMembersInjector implements dagger.MembersInjector<EVehicleParkPointDrawActivity> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DrawActivityMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EVehicleParkPointDrawActivity instance) {
    // Another call reads the provider again and overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  /**
   * Injects the viewModelFactory field.
   * @param instance the target instance
   * @param factory the value
   */
  public static void injectViewModelFactory(EVehicleParkPointDrawActivity instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
