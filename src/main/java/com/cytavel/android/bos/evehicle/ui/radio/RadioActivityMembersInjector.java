/*
 * Sets RadioActivity's package-private viewModelFactory field from a provider. injectMembers
 * fetches a value from the provider on each call and passes it to the static setter, which can
 * also be called directly with a factory.
 */
package com.cytavel.android.bos.evehicle.ui.radio;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class RadioActivityMembersInjector implements MembersInjector<RadioActivity> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RadioActivityMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(RadioActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


    public static void injectViewModelFactory(RadioActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
