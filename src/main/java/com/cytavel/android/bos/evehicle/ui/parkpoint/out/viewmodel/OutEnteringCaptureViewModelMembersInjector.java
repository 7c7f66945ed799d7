/*
 * Sets the repository of an OutEnteringCaptureViewModel by writing its package-private field
 * directly; the factory calls injectRepository right after construction.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.out.viewmodel;

import com.cytavel.android.bos.evehicle.repository.outentering.OutEnteringRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class OutEnteringCaptureViewModelMembersInjector
        implements MembersInjector<OutEnteringCaptureViewModel> {
    /**
     * Overwrites any earlier value; the Lazy given here is the one loadResults later calls.
     */
    public static void injectRepository(OutEnteringCaptureViewModel instance, Lazy<OutEnteringRepository> repository) {
        instance.repository = repository;
    }

    // Injection goes through injectRepository; instances hold no provider of their own
    @Override
    public void injectMembers(OutEnteringCaptureViewModel instance) {
        throw new UnsupportedOperationException();
    }
}
