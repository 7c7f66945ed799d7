/*
 * Injects the network client into an existing RevenueIncomeRepository. injectMembers asks its
 * provider for a client on every call and passes it to injectNetClient, which writes the field
 * directly.
 */
package com.cytavel.android.bos.evehicle.repository.revenuemanagement;

import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;

import dagger.MembersInjector;

public final class RevenueIncomeRepository_MembersInjector implements MembersInjector<RevenueIncomeRepository> {
  private final javax.inject.Provider<EVehicleNetClient> netClientProvider;

  public RevenueIncomeRepository_MembersInjector(javax.inject.Provider<EVehicleNetClient> netClientProvider) {
    this.netClientProvider = netClientProvider;
  }

  @Override
  public void injectMembers(RevenueIncomeRepository instance) {
    injectNetClient(instance, netClientProvider.get());
  }

    public static void injectNetClient(RevenueIncomeRepository instance, EVehicleNetClient netClient) {
        // Overwrites any client already set.
        instance.netClient = netClient;
    }
}
