package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class EnteringBikeRecordDetailActivityMembersInjector implements MembersInjector<EnteringBikeRecordDetailActivity> {

    /**
     * Writes the factory straight into the activity field, which therefore needs at least package
     * access.
     */
    public static void injectViewModelFactory(EnteringBikeRecordDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
