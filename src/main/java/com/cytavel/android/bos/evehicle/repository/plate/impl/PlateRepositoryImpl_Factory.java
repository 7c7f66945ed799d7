/*
 * Builds PlateRepositoryImpl for Dagger by calling the no-argument constructor and then filling
 * the fields one by one: first the inherited http client from BikeInfoRepositoryImpl, then
 * application and apiClient. Each get() produces a new instance.
 */
package com.cytavel.android.bos.evehicle.repository.plate.impl;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeInfoRepositoryImplMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlateRepositoryImpl_Factory implements Factory<PlateRepositoryImpl> {
    private final Provider<ComponentProvider> apiClientProvider;

    private final Provider<Application> applicationProvider;

    public PlateRepositoryImpl_Factory(Provider<ComponentProvider> apiClientProvider, Provider<Application> applicationProvider) {
        this.apiClientProvider = apiClientProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PlateRepositoryImpl get() {
        return newInstance(apiClientProvider, applicationProvider);
    }

    public static PlateRepositoryImpl newInstance(Provider<ComponentProvider> apiClientProvider, Provider<Application> applicationProvider) {
        PlateRepositoryImpl plateRepositoryImpl = new PlateRepositoryImpl();
        // The superclass field is filled through BikeInfoRepositoryImplMembersInjector with a
        // ComponentProvider from the same provider that apiClient uses. get() is called separately
        // for each field, so whether both fields hold the same object depends on that provider's
        // scope.
        BikeInfoRepositoryImplMembersInjector.injectHttpClient(plateRepositoryImpl, apiClientProvider.get());
        PlateRepositoryImpl_MembersInjector.injectApplication(plateRepositoryImpl, applicationProvider.get());
        PlateRepositoryImpl_MembersInjector.injectApiClient(plateRepositoryImpl, apiClientProvider.get());
        return plateRepositoryImpl;
    }

    /**
     * Static creation point that wraps the two providers in a new factory.
     */
    public static PlateRepositoryImpl_Factory create(Provider<ComponentProvider> apiClientProvider, Provider<Application> applicationProvider) {
        return new PlateRepositoryImpl_Factory(apiClientProvider, applicationProvider);
    }
}
