package com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel;

import com.cytavel.android.bos.evehicle.repository.storage.DunOrderRepository;

import dagger.MembersInjector;

public final class EvehicleDunBikeOrderListViewModel_MembersInjector implements MembersInjector<EvehicleDunBikeOrderListViewModel> {

    public static void injectRepository(EvehicleDunBikeOrderListViewModel instance,
                                        DunOrderRepository repository) {
        instance.orderRepository = repository;
    }
}
