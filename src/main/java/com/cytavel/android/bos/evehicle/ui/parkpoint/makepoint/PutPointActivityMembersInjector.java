package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint;

import android.arch.lifecycle.ViewModelProvider;

public final class PutPointActivityMembersInjector implements dagger.b_2<BusinessEvehiclePutPointActivity> {
	public static void injectViewModelFactory(
			BusinessEvehiclePutPointActivity instance,
			ViewModelProvider.Factory viewModelFactory) {
		// The factory is assigned directly, so the activity field must stay visible here.
		instance.viewModelFactory = viewModelFactory;
	}
}
