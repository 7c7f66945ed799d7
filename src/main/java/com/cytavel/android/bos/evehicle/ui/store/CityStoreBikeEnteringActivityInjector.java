/*
 * Fills the viewModelFactory field of a CityStoreBikeEnteringActivity for Dagger. injectMembers
 * takes a factory from the provider given at construction, while the static helper writes a
 * factory the caller passes in and never uses a provider.
 */
package com.cytavel.android.bos.evehicle.ui.store;

import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CityStoreBikeEnteringActivityInjector
        implements MembersInjector<CityStoreBikeEnteringActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CityStoreBikeEnteringActivityInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
        this.viewModelFactoryProvider = viewModelFactoryProvider2;
    }

    public static void injectViewModelFactory(CityStoreBikeEnteringActivity paramCityStoreBikeEnteringActivity, ViewModelProvider.Factory paramFactory) {
        paramCityStoreBikeEnteringActivity.viewModelFactory = paramFactory;
    }

    @Override
    public void injectMembers(CityStoreBikeEnteringActivity paramCityStoreBikeEnteringActivity) {
        // The provider is asked again on every call, so whether two activities share a factory
        // depends on how it is bound.
        paramCityStoreBikeEnteringActivity.viewModelFactory = ((ViewModelProvider.Factory)viewModelFactoryProvider.get());
    }
}
