/*
 * Dagger members injector for EnteringBikeListActivity: injectMembers takes a
 * ViewModelProvider.Factory from the provider and stores it in the activity's viewModelFactory
 * field.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class EnteringBikeListActivityMembersInjector implements MembersInjector<EnteringBikeListActivity> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EnteringBikeListActivityMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EnteringBikeListActivity instance) {
    // Calls get once per injection, so the provider's scope decides whether activities share one
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


    public static void injectViewModelFactory(EnteringBikeListActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
