/*
 * Builds BatteryOrderRepositoryImpl instances for dependency injection. It keeps one Provider for
 * each constructor argument, and on each get() it pulls a value from every provider and calls the
 * constructor. The static create and newInstance methods let callers build the factory, or an
 * instance, directly from providers.
 */
package com.cytavel.android.bos.evehicle.repository.battery.impl;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.cytavel.android.component.common.executor.TaskExecutor;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no cached instance, so every get() call constructs a new repository; any reuse of a single
 * instance has to come from whatever wraps this factory.
 */
public final class BatteryOrderRepositoryImpl_Factory implements Factory<BatteryOrderRepositoryImpl> {
    private final Provider<Application> applicationProvider;
    private final Provider<EVehicleNetClient> netClientProvider;
    private final Provider<EVehicleLiveDataNetClient> liveDataClientProvider;
    private final Provider<TaskExecutor> executorProvider;

    public BatteryOrderRepositoryImpl_Factory(Provider<Application> applicationProvider,
                                              Provider<EVehicleNetClient> netClientProvider,
                                              Provider<EVehicleLiveDataNetClient> liveDataClientProvider,
                                              Provider<TaskExecutor> executorProvider) {
        this.applicationProvider = applicationProvider;
        this.netClientProvider = netClientProvider;
        this.liveDataClientProvider = liveDataClientProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Delegates to the static newInstance with the stored providers.
     */
    public BatteryOrderRepositoryImpl provideInstance() {
        return newInstance(applicationProvider, netClientProvider, liveDataClientProvider, executorProvider);
    }

    @Override
    public BatteryOrderRepositoryImpl get() {
        return provideInstance();
    }

    public static BatteryOrderRepositoryImpl newInstance(Provider<Application> applicationProvider,
                                                         Provider<EVehicleNetClient> netClientProvider,
                                                         Provider<EVehicleLiveDataNetClient> liveDataClientProvider,
                                                         Provider<TaskExecutor> executorProvider) {
        // Each provider is queried once per instance, in constructor-parameter order;
        // AppMethodBeat.i and .o bracket the construction for tracing.
        AppMethodBeat.i(124273);
        BatteryOrderRepositoryImpl batteryOrderRepositoryImpl = new BatteryOrderRepositoryImpl(
                applicationProvider.get(),
                netClientProvider.get(),
                liveDataClientProvider.get(),
                executorProvider.get()
        );
        AppMethodBeat.o(124273);
        return batteryOrderRepositoryImpl;
    }

    /**
     * Only wraps the providers; no provider is queried here, and nothing is resolved until get()
     * is called.
     */
    public static BatteryOrderRepositoryImpl_Factory create(Provider<Application> applicationProvider,
                                                            Provider<EVehicleNetClient> netClientProvider,
                                                            Provider<EVehicleLiveDataNetClient> liveDataClientProvider,
                                                            Provider<TaskExecutor> executorProvider) {
        AppMethodBeat.i(124274);
        BatteryOrderRepositoryImpl_Factory batteryOrderRepositoryImpl_Factory = new BatteryOrderRepositoryImpl_Factory(applicationProvider, netClientProvider, liveDataClientProvider, executorProvider);
        AppMethodBeat.o(124274);
        return batteryOrderRepositoryImpl_Factory;
    }
}
