package com.cytavel.android.bos.evehicle.ui.order.viewmodel;

import com.cytavel.android.bos.evehicle.repository.storage.BusinessOrderListFilterRepository;

import dagger.MembersInjector;

public final class EVehicleOrderSearchViewModelMembersInjector implements MembersInjector<EVehicleOrderSearchViewModel> {

    /**
     * Assigns the package-visible field directly. The factory calls this right after construction.
     */
    public static void injectRepository(EVehicleOrderSearchViewModel instance, BusinessOrderListFilterRepository repository) {
        instance.repository = repository;
    }
}
