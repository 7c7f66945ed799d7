/*
 * Assigns a ViewModelProvider.Factory to EVehicleParkPointQueryActivity under Dagger's
 * MembersInjector. The held provider is asked once per injection, and its result goes to the
 * static injectViewModelFactory, which writes the activity's viewModelFactory field.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.ViewModelProvider;

public final class QueryActivityMembersInjector implements dagger.MembersInjector<EVehicleParkPointQueryActivity> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps the provider without calling it, so resolution waits until injectMembers runs.
   */
  public QueryActivityMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EVehicleParkPointQueryActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  /**
   * Injects the viewModelFactory field.
   * @param instance the target instance
   * @param factory the value
   */
  public static void injectViewModelFactory(EVehicleParkPointQueryActivity instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
