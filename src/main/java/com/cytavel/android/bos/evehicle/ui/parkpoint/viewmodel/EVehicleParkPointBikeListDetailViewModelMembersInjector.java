package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import com.cytavel.android.bos.evehicle.repository.storage.PutPointRepository;

public final class EVehicleParkPointBikeListDetailViewModelMembersInjector
        implements dagger.b_2<EVehicleParkPointBikeListDetailViewModel> {
    /**
     * Writes the field directly. Calling it again replaces the repository.
     */
    public static void injectRepository(EVehicleParkPointBikeListDetailViewModel instance,
            PutPointRepository repository) {
        instance.repository = repository;
    }
}
