package com.cytavel.android.bos.evehicle.ui.order.viewmodel;

import com.cytavel.android.bos.evehicle.repository.orderdetail.OrderDetailRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EVehicleOrderDetailViewModelMembersInjector implements MembersInjector<EVehicleOrderDetailViewModel> {

    /**
     * Stores the Lazy handle, not a repository. The repository is created on its first get().
     */
    public static void injectRepository(EVehicleOrderDetailViewModel instance, Lazy<OrderDetailRepository> repository) {
        instance.repositoryProvider = repository;
    }
}
