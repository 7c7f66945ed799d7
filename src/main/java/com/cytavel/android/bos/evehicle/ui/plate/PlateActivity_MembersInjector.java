/*
 * Dagger members injector for PlateActivity. injectMembers takes one factory from the provider on
 * each call and assigns it through the static helper. The helper can write the field directly
 * because the field is package-private in the same package.
 */
package com.cytavel.android.bos.evehicle.ui.plate;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlateActivity_MembersInjector implements MembersInjector<PlateActivity> {

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PlateActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PlateActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PlateActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
