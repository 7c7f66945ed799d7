package com.cytavel.android.bos.evehicle.ui.parkpoint;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class EnteringBikeRecordListActivityMembersInjector implements MembersInjector<EnteringBikeRecordListActivity> {

    /**
     * Sets the activity field directly; the field cannot be private for this assignment to
     * compile.
     */
    public static void injectViewModelFactory(EnteringBikeRecordListActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
