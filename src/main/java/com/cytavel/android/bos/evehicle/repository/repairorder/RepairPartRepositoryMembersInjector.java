/*
 * Writes RepairPartRepositoryImpl's two non-private dependency fields, either from stored
 * providers through injectMembers or through the static setters the factory calls after
 * construction.
 */
package com.cytavel.android.bos.evehicle.repository.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;

import dagger.Lazy;
import dagger.MembersInjector;

public final class RepairPartRepositoryMembersInjector
  implements MembersInjector<RepairPartRepositoryImpl>
{
  private final javax.inject.Provider<EVehicleNetClient> netClientProvider;
  private final javax.inject.Provider<ComponentProvider> componentProvider;

  public RepairPartRepositoryMembersInjector(javax.inject.Provider<EVehicleNetClient> netClientProvider, javax.inject.Provider<ComponentProvider> componentProvider) {
    this.netClientProvider = netClientProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public void injectMembers(RepairPartRepositoryImpl instance) {
    // The net client is resolved at once, while the component provider is wrapped so it resolves
    // on first use; the factory sets these in the opposite order.
    injectNetClient(instance, netClientProvider.get());
    injectComponentProvider(instance, dagger.internal.DoubleCheck.lazy(componentProvider));
  }

  public static void injectNetClient(RepairPartRepositoryImpl paramRepairPartRepositoryImpl, EVehicleNetClient paramEVehicleNetClient)
  {
    paramRepairPartRepositoryImpl.netClient = paramEVehicleNetClient;
  }
  
  public static void injectComponentProvider(RepairPartRepositoryImpl paramRepairPartRepositoryImpl, Lazy<ComponentProvider> paramLazy)
  {
    // The lazy ComponentProvider is stored in the field named netClientProvider.
    paramRepairPartRepositoryImpl.netClientProvider = paramLazy;
  }
}
