/*
 * Dagger members injector for EnteringBikeRecordDetailActivity: injectMembers fetches a
 * ViewModelProvider.Factory from the provider and writes it into the activity's viewModelFactory
 * field.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class EnteringBikeRecordDetailActivityMembersInjector implements MembersInjector<EnteringBikeRecordDetailActivity> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EnteringBikeRecordDetailActivityMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EnteringBikeRecordDetailActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


    /**
     * Static, so a component that already holds a factory can set the field without building an
     * injector.
     */
    public static void injectViewModelFactory(EnteringBikeRecordDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
