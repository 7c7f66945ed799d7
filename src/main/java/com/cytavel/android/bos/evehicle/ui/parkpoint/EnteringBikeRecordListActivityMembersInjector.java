/*
 * Dagger members injector for EnteringBikeRecordListActivity: injectMembers fetches a
 * ViewModelProvider.Factory from the provider and assigns it to the activity's viewModelFactory
 * field.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class EnteringBikeRecordListActivityMembersInjector implements MembersInjector<EnteringBikeRecordListActivity> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EnteringBikeRecordListActivityMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EnteringBikeRecordListActivity instance) {
    // Each call asks the provider again, so the provider's scope decides whether the activities
    // share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


    public static void injectViewModelFactory(EnteringBikeRecordListActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
