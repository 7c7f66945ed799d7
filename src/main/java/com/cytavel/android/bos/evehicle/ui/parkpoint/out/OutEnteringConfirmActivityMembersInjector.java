/*
 * Dagger members injector for OutEnteringConfirmActivity. injectMembers fetches a
 * ViewModelProvider.Factory from the provider and writes it into the activity's viewModelFactory
 * field.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.out;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class OutEnteringConfirmActivityMembersInjector implements MembersInjector<OutEnteringConfirmActivity> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OutEnteringConfirmActivityMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(OutEnteringConfirmActivity instance) {
    // The provider is asked on each injection, so each activity gets whatever the provider returns
    // at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

    public static void injectViewModelFactory(OutEnteringConfirmActivity instance, ViewModelProvider.Factory viewModelFactory) {
        // Assigns the field directly, which works because viewModelFactory is package-private and
        // in the same package.
        instance.viewModelFactory = viewModelFactory;
    }
}
