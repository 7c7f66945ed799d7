/*
 * Builds StorageStoreRepositoryImpl for dependency injection in two steps: the no-argument
 * constructor, then field injection of the network client through the members injector.
 */
package com.cytavel.android.bos.evehicle.repository.battery.impl;

import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageStoreRepositoryImpl_Factory implements Factory<StorageStoreRepositoryImpl> {
    private final Provider<EVehicleLiveDataNetClient> netClientProvider;

    public StorageStoreRepositoryImpl_Factory(Provider<EVehicleLiveDataNetClient> netClientProvider) {
        this.netClientProvider = netClientProvider;
    }

    public StorageStoreRepositoryImpl provideInstance() {
        return newInstance(netClientProvider);
    }

    @Override
    public StorageStoreRepositoryImpl get() {
        return provideInstance();
    }

    public static StorageStoreRepositoryImpl newInstance(Provider<EVehicleLiveDataNetClient> netClientProvider) {
        AppMethodBeat.i(124256);
        StorageStoreRepositoryImpl instance = new StorageStoreRepositoryImpl();
        // Injection has to follow construction; returning the instance before this line would
        // leave netClient null, and both list methods would fail.
        StorageStoreRepositoryImpl_MembersInjector.injectNetClient(instance, netClientProvider.get());
        AppMethodBeat.o(124256);
        return instance;
    }

    public static StorageStoreRepositoryImpl_Factory create(Provider<EVehicleLiveDataNetClient> netClientProvider) {
        AppMethodBeat.i(124257);
        StorageStoreRepositoryImpl_Factory storageStoreRepositoryImpl_Factory = new StorageStoreRepositoryImpl_Factory(netClientProvider);
        AppMethodBeat.o(124257);
        return storageStoreRepositoryImpl_Factory;
    }
}
