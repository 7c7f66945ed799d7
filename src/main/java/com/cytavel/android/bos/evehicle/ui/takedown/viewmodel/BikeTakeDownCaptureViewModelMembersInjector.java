/*
 * Gives generated factories a way to assign the package-private repository field of
 * BikeTakeDownCaptureViewModel; calling the generic injectMembers instead throws
 * UnsupportedOperationException.
 */
package com.cytavel.android.bos.evehicle.ui.takedown.viewmodel;

import com.cytavel.android.bos.evehicle.repository.shelf.ShelfRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class BikeTakeDownCaptureViewModelMembersInjector implements MembersInjector<BikeTakeDownCaptureViewModel> {
    // Injection only goes through the static setter below.
    @Override
    public void injectMembers(BikeTakeDownCaptureViewModel instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectRepository(BikeTakeDownCaptureViewModel instance, Lazy<ShelfRepository> repository) {
        instance.repository = repository;
    }
}
