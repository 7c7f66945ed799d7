package com.cytavel.android.bos.evehicle.repository.battery.impl;

import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;

public final class StorageStoreRepositoryImpl_MembersInjector implements dagger.b_2<StorageStoreRepositoryImpl> {
    /**
     * Writes the field directly, which is why netClient is package-visible rather than private.
     */
    public static void injectNetClient(StorageStoreRepositoryImpl instance,
                                       EVehicleLiveDataNetClient netClient) {
        instance.netClient = netClient;
    }
}
