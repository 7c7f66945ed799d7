package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import com.cytavel.android.bos.evehicle.repository.storage.PutPointRepository;

public final class PutPointListViewModelMembersInjector
        implements dagger.b_2<PutPointListViewModel> {
    /**
     * Writes the field directly. Calling it again replaces the repository.
     */
    public static void injectRepository(PutPointListViewModel instance,
            PutPointRepository repository) {
        instance.repository = repository;
    }
}
