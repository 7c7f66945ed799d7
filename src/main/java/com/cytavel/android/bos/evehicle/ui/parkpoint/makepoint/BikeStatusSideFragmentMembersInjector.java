/*
 * Dagger members injector that fills the viewModelFactory field of
 * BusinessEvehicleBikeStatusSideFragment. Each injectMembers call asks the held Provider for a
 * factory, so whether the fragment gets a shared or a fresh factory depends on that provider's
 * binding.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint;

import android.arch.lifecycle.ViewModelProvider;

public final class BikeStatusSideFragmentMembersInjector implements dagger.MembersInjector<BusinessEvehicleBikeStatusSideFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BikeStatusSideFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BusinessEvehicleBikeStatusSideFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

	public static void injectViewModelFactory(
			BusinessEvehicleBikeStatusSideFragment instance,
			ViewModelProvider.Factory viewModelFactory) {
		// Direct field write, so viewModelFactory must be accessible from this package and not
		// private.
		instance.viewModelFactory = viewModelFactory;
	}
}
