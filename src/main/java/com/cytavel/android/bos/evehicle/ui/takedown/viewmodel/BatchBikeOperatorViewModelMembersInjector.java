/*
 * Lets generated factories set the package-private repository field of BatchBikeOperatorViewModel
 * directly; the generic injectMembers path throws if it is called.
 */
package com.cytavel.android.bos.evehicle.ui.takedown.viewmodel;

import com.cytavel.android.bos.evehicle.repository.shelf.ShelfRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class BatchBikeOperatorViewModelMembersInjector implements MembersInjector<BatchBikeOperatorViewModel> {
    // Injection only goes through the static setter below.
    @Override
    public void injectMembers(BatchBikeOperatorViewModel instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectRepository(BatchBikeOperatorViewModel instance, Lazy<ShelfRepository> repository) {
        instance.repository = repository;
    }
}
