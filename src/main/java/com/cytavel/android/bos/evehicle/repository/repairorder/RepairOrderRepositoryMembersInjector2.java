package com.cytavel.android.bos.evehicle.repository.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Static field setters the factory calls; each assigns a package-visible field of the repository
 * directly.
 */
public final class RepairOrderRepositoryMembersInjector2
  implements MembersInjector<RepairPartRepositoryImpl>
{
  public static void injectNetClient(RepairPartRepositoryImpl paramRepairPartRepositoryImpl, EVehicleNetClient paramEVehicleNetClient)
  {
    paramRepairPartRepositoryImpl.netClient = paramEVehicleNetClient;
  }
  
  public static void injectComponentProvider(RepairPartRepositoryImpl paramRepairPartRepositoryImpl, Lazy<ComponentProvider> paramLazy)
  {
    // The lazy ComponentProvider is stored in the netClientProvider field.
    paramRepairPartRepositoryImpl.netClientProvider = paramLazy;
  }
}
