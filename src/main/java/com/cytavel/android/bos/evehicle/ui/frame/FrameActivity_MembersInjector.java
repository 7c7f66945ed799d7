package com.cytavel.android.bos.evehicle.ui.frame;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class FrameActivity_MembersInjector implements MembersInjector<FrameActivity> {

    /**
     * Assigns the field directly, which is why viewModelFactory can't be private.
     */
    public static void injectViewModelFactory(FrameActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
