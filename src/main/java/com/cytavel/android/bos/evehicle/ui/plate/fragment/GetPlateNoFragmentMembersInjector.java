/*
 * Dagger members injector for GetPlateNoFragment. injectMembers fetches a
 * ViewModelProvider.Factory from the provider and passes it to the static helper, which writes it
 * into the fragment's package-visible field.
 */
package com.cytavel.android.bos.evehicle.ui.plate.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class GetPlateNoFragmentMembersInjector implements MembersInjector<GetPlateNoFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GetPlateNoFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(GetPlateNoFragment instance) {
    // The provider is queried on every injection, so each fragment instance receives whatever
    // factory the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  public static void injectViewModelFactory(GetPlateNoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
