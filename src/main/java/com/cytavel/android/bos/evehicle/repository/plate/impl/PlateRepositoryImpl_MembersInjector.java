/*
 * Holds the static setters the factory uses to fill PlateRepositoryImpl's application and
 * apiClient fields. It can write those fields directly because both classes share a package and
 * the fields have default access.
 */
package com.cytavel.android.bos.evehicle.repository.plate.impl;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

public final class PlateRepositoryImpl_MembersInjector implements MembersInjector<PlateRepositoryImpl> {
    @Override
    public void injectMembers(PlateRepositoryImpl instance) {
        // intentionally blank
    }

    public static void injectApplication(PlateRepositoryImpl instance, Application application) {
        instance.application = application;
    }

    public static void injectApiClient(PlateRepositoryImpl instance, ComponentProvider apiClient) {
        instance.apiClient = apiClient;
    }
}
