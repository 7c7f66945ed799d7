/*
 * Creates PlateRepositoryRouter for Dagger, injecting the BaseRepository permission checker, the
 * Application, and a Lazy over the PlateRepositoryImpl provider. The checker and Application are
 * fetched on every get(), while the implementation is deferred until the router first uses it.
 */
package com.cytavel.android.bos.evehicle.repository.plate.impl;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;
import com.cytavel.android.bos.evehicle.repository.permission.BaseRepositoryMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlateRepositoryRouter_Factory implements Factory<PlateRepositoryRouter> {
    private Provider<PermissionChecker> sourceProvider;
    private Provider<Application> applicationProvider;
    private Provider<PlateRepositoryImpl> routerProvider;

    public PlateRepositoryRouter_Factory(Provider<PermissionChecker> sourceProvider,
            Provider<Application> applicationProvider,
            Provider<PlateRepositoryImpl> routerProvider) {
        this.sourceProvider = sourceProvider;
        this.applicationProvider = applicationProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public PlateRepositoryRouter get() {
        return newInstance(sourceProvider, applicationProvider, routerProvider);
    }

    public static PlateRepositoryRouter newInstance(Provider<PermissionChecker> sourceProvider, Provider<Application> applicationProvider, Provider<PlateRepositoryImpl> routerProvider) {
        PlateRepositoryRouter plateRepositoryRouter = new PlateRepositoryRouter();
        BaseRepositoryMembersInjector.injectAuthChecker(plateRepositoryRouter, sourceProvider.get());
        BaseRepositoryMembersInjector.injectApplication(plateRepositoryRouter, applicationProvider.get());
        // DoubleCheck.lazy means each router resolves its PlateRepositoryImpl at most once and
        // then reuses it.
        PlateRepositoryRouter_MembersInjector.injectImplProvider(plateRepositoryRouter, DoubleCheck.lazy(routerProvider));
        return plateRepositoryRouter;
    }

    /**
     * Calls only the constructor and injects nothing, so implProvider must be set before any
     * delegated call.
     */
    public static PlateRepositoryRouter newPlateRepositoryRouter() {
        return new PlateRepositoryRouter();
    }
}
