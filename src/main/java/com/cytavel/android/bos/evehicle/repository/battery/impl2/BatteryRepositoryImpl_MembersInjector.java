/*
 * Provides static setters that write the Application and the ComponentProvider straight into the
 * package-private fields of BatteryRepositoryImpl. The factory calls them after constructing each
 * instance.
 */
package com.cytavel.android.bos.evehicle.repository.battery.impl2;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

public final class BatteryRepositoryImpl_MembersInjector implements MembersInjector<BatteryRepositoryImpl> {
    @Override
    public void injectMembers(BatteryRepositoryImpl instance) {
    }

    public static void injectApplication(BatteryRepositoryImpl instance,
            Application application) {
        instance.application = application;
    }

    public static void injectApiClient(BatteryRepositoryImpl instance,
            ComponentProvider apiClient) {
        instance.apiClient = apiClient;
    }
}
