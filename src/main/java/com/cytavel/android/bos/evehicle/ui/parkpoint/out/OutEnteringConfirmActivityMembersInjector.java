package com.cytavel.android.bos.evehicle.ui.parkpoint.out;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class OutEnteringConfirmActivityMembersInjector implements MembersInjector<OutEnteringConfirmActivity> {
    /**
     * Writes the field directly, which is why viewModelFactory cannot be private.
     */
    public static void injectViewModelFactory(OutEnteringConfirmActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
