/*
 * Dagger members injector that sets the viewModelFactory field of
 * BusinessEvehiclePutPointActivity. It fetches a factory from the held Provider on every
 * injectMembers call and writes it directly into the activity.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint;

import android.arch.lifecycle.ViewModelProvider;

public final class PutPointActivityMembersInjector implements dagger.MembersInjector<BusinessEvehiclePutPointActivity> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PutPointActivityMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BusinessEvehiclePutPointActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

	public static void injectViewModelFactory(
			BusinessEvehiclePutPointActivity instance,
			ViewModelProvider.Factory viewModelFactory) {
		// Plain field assignment, so the activity's viewModelFactory must be visible to this
		// package.
		instance.viewModelFactory = viewModelFactory;
	}
}
