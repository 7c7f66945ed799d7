package com.cytavel.android.bos.evehicle.ui.findbike;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * The find-bike map's injected factory (and the detail route's second one), set through the static
 * setters: the fields are package-private. injectMembers does nothing.
 */
public final class FindBikeOnMapActivityMembersInjector implements MembersInjector<EVehicleFindBikeOnMapActivity> {
    @Override
    public void injectMembers(EVehicleFindBikeOnMapActivity instance) {
    }

    public static void injectViewModelFactory(EVehicleFindBikeOnMapActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectViewModelFactory2(EVehicleFindBikeOnMapDetailActivity instance, ViewModelProvider.Factory viewModelFactory2) {
        instance.viewModelFactory2 = viewModelFactory2;
    }
}
