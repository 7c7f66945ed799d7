package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import com.cytavel.android.bos.evehicle.repository.storage.BusinessOrderListFilterRepository;

public final class ParkPointOrderListViewModelMembersInjector
		implements dagger.b_2<ParkPointOrderListViewModel> {
	/**
	 * Writes the field directly. Calling it again replaces the repository.
	 */
	public static void injectRepository(ParkPointOrderListViewModel instance,
			BusinessOrderListFilterRepository repository) {
		instance.repository = repository;
	}
}
