/*
 * Injects the view model factory into EVehicleParkPointSearchActivity for Dagger. Its static
 * setter writes the field named viewModelFactory3, and injectMembers takes one factory from the
 * stored provider per call.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.ViewModelProvider;

public final class SearchActivityMembersInjector implements dagger.MembersInjector<EVehicleParkPointSearchActivity> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchActivityMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EVehicleParkPointSearchActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  /**
   * Injects the viewModelFactory3 field.
   * @param instance the target instance
   * @param factory the value
   */
  public static void injectViewModelFactory(EVehicleParkPointSearchActivity instance, ViewModelProvider.Factory factory) {
    // The target field is viewModelFactory3, so renaming that field means changing this line as
    // well.
    instance.viewModelFactory3 = factory;
  }
}
