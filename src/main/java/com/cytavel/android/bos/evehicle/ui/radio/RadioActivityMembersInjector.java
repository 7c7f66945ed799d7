package com.cytavel.android.bos.evehicle.ui.radio;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class RadioActivityMembersInjector implements MembersInjector<RadioActivity> {

    /**
     * Writes the package-private field directly. It must run before RadioActivity.onCreate reads
     * viewModelFactory.
     */
    public static void injectViewModelFactory(RadioActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
