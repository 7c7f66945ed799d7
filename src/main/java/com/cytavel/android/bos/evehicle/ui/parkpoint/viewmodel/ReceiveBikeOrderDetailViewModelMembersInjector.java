package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import com.cytavel.android.bos.evehicle.repository.order.ReceiveBikeDetailRepository;

public final class ReceiveBikeOrderDetailViewModelMembersInjector
        implements dagger.b_2<ReceiveBikeOrderDetailViewModel> {
    /**
     * Writes the field directly with no null check. Calling it again replaces the repository.
     */
    public static void injectRepository(ReceiveBikeOrderDetailViewModel instance,
                                        ReceiveBikeDetailRepository repository) {
        instance.repository = repository;
    }
}
