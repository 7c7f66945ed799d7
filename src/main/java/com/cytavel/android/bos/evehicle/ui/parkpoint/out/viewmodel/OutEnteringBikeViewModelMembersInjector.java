/*
 * Sets the repository of an OutEnteringBikeViewModel by writing its package-private field
 * directly; the factory calls injectRepository right after construction.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.out.viewmodel;

import com.cytavel.android.bos.evehicle.repository.outentering.OutEnteringRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class OutEnteringBikeViewModelMembersInjector
        implements MembersInjector<OutEnteringBikeViewModel> {
    /**
     * No null check; the Lazy passed here is the one every later submit calls.
     */
    public static void injectRepository(OutEnteringBikeViewModel instance, Lazy<OutEnteringRepository> repository) {
        instance.repository = repository;
    }

    // Injection goes through injectRepository; instances hold no provider of their own
    @Override
    public void injectMembers(OutEnteringBikeViewModel instance) {
        throw new UnsupportedOperationException();
    }
}
