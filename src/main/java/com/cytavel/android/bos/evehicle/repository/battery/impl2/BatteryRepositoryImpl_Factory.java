/*
 * Builds BatteryRepositoryImpl instances for Dagger. The factory holds providers for the
 * ComponentProvider and the Application, and each get() constructs a new repository and fills its
 * injected fields. Nothing is cached here, so any single-instance behavior depends on how this
 * factory is wrapped by its caller.
 */
package com.cytavel.android.bos.evehicle.repository.battery.impl2;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeInfoRepositoryImplMembersInjector;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BatteryRepositoryImpl_Factory implements Factory<BatteryRepositoryImpl> {
    private final Provider<ComponentProvider> apiClientProvider;

    private final Provider<Application> applicationProvider;

    public BatteryRepositoryImpl_Factory(
        Provider<ComponentProvider> apiClientProvider,
        Provider<Application> applicationProvider) {
        this.apiClientProvider = apiClientProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BatteryRepositoryImpl get() {
        AppMethodBeat.i(123729);
        // get() delegates to newBatteryRepositoryImpl, which passes the stored providers to the
        // static newInstance.
        BatteryRepositoryImpl result = newBatteryRepositoryImpl();
        AppMethodBeat.o(123729);
        return result;
    }

    public static BatteryRepositoryImpl_Factory create(
        Provider<ComponentProvider> apiClientProvider,
        Provider<Application> applicationProvider) {
        AppMethodBeat.i(123728);
        BatteryRepositoryImpl_Factory batteryRepositoryImpl_Factory =new BatteryRepositoryImpl_Factory(apiClientProvider, applicationProvider);
        AppMethodBeat.o(123728);
        return batteryRepositoryImpl_Factory;
    }

    public static BatteryRepositoryImpl newInstance(
            Provider<ComponentProvider> apiClientProvider, Provider<Application> applicationProvider) {
        AppMethodBeat.i(123727);
        BatteryRepositoryImpl instance = new BatteryRepositoryImpl();
        // The ComponentProvider provider is queried twice, once for the inherited httpClient of
        // BikeInfoRepositoryImpl and once for apiClient. Whether both calls return one object
        // depends on that provider's scope.
        BikeInfoRepositoryImplMembersInjector.injectHttpClient(instance, apiClientProvider.get());
        // All fields are set before the instance is returned, so the caller never receives a
        // repository with these fields unset.
        BatteryRepositoryImpl_MembersInjector.injectApplication(instance, applicationProvider.get());
        BatteryRepositoryImpl_MembersInjector.injectApiClient(instance, apiClientProvider.get());
        AppMethodBeat.o(123727);
        return instance;
    }

    public BatteryRepositoryImpl newBatteryRepositoryImpl() {
        AppMethodBeat.i(123726);
        BatteryRepositoryImpl batteryRepositoryImpl = newInstance(apiClientProvider, applicationProvider);
        AppMethodBeat.o(123726);
        return batteryRepositoryImpl;
    }
}
