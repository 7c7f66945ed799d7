/*
 * Assigns the network client to an existing StorageStoreRepositoryImpl, either from the stored
 * provider through injectMembers or from a caller-supplied client through the static
 * injectNetClient.
 */
package com.cytavel.android.bos.evehicle.repository.battery.impl;

import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;

public final class StorageStoreRepositoryImpl_MembersInjector implements dagger.MembersInjector<StorageStoreRepositoryImpl> {
  private final javax.inject.Provider<EVehicleLiveDataNetClient> netClientProvider;

  public StorageStoreRepositoryImpl_MembersInjector(javax.inject.Provider<EVehicleLiveDataNetClient> netClientProvider) {
    this.netClientProvider = netClientProvider;
  }

  @Override
  public void injectMembers(StorageStoreRepositoryImpl instance) {
    injectNetClient(instance, netClientProvider.get());
  }

    public static void injectNetClient(StorageStoreRepositoryImpl instance,
                                       EVehicleLiveDataNetClient netClient) {
        // A direct field write, allowed because netClient is package-private and this class shares
        // its package.
        instance.netClient = netClient;
    }
}
