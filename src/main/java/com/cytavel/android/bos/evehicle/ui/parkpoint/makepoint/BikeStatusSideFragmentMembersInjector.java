package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint;

import android.arch.lifecycle.ViewModelProvider;

public final class BikeStatusSideFragmentMembersInjector implements dagger.b_2<BusinessEvehicleBikeStatusSideFragment> {
	public static void injectViewModelFactory(
			BusinessEvehicleBikeStatusSideFragment instance,
			ViewModelProvider.Factory viewModelFactory) {
		// The factory is written straight into the field, so that field must stay non-private.
		instance.viewModelFactory = viewModelFactory;
	}
}
