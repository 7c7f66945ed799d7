/*
 * Wraps an EVehicleNetClient into an EVehicleLiveDataNetClient through
 * ServiceModule.provideLiveDataNetClient. The injected provider is typed
 * Provider<EVehicleNetClient>, so a NetworkClientFactory, which implements
 * Factory<EVehicleNetClient>, can fill it. get() runs provideLiveDataNetClientInstance,
 * proxyProvideLiveDataNetClient and provideLiveDataNetClient in turn, reading the provider and
 * calling the module each time with no caching.
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveDataNetClientFactory
  implements Factory<EVehicleLiveDataNetClient>
{
  private final Provider<EVehicleNetClient> clientProvider;
  
  public LiveDataNetClientFactory(Provider<EVehicleNetClient> netClientProvider)
  {
    this.clientProvider = netClientProvider;
  }
  
  public static EVehicleLiveDataNetClient provideLiveDataNetClient(EVehicleNetClient netClient)
  {
    AppMethodBeat.i(122503);
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a null client never leaves this class.
    EVehicleLiveDataNetClient client = Preconditions.checkNotNull(ServiceModule.provideLiveDataNetClient(netClient), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122503);
    return client;
  }
  
  public static EVehicleLiveDataNetClient proxyProvideLiveDataNetClient(Provider<EVehicleNetClient> netClientProvider)
  {
    AppMethodBeat.i(122501);
    // If the provider returns a fresh EVehicleNetClient per call, each live-data client made here
    // wraps a different one; this class does not share them.
    EVehicleLiveDataNetClient client = provideLiveDataNetClient(netClientProvider.get());
    AppMethodBeat.o(122501);
    return client;
  }
  
  public static LiveDataNetClientFactory create(Provider<EVehicleNetClient> netClientProvider)
  {
    AppMethodBeat.i(122502);
    LiveDataNetClientFactory factory = new LiveDataNetClientFactory(netClientProvider);
    AppMethodBeat.o(122502);
    return factory;
  }
  
  public EVehicleLiveDataNetClient provideLiveDataNetClientInstance()
  {
    AppMethodBeat.i(122500);
    EVehicleLiveDataNetClient client = proxyProvideLiveDataNetClient(this.clientProvider);
    AppMethodBeat.o(122500);
    return client;
  }
  
  @Override
  public EVehicleLiveDataNetClient get()
  {
    AppMethodBeat.i(122504);
    EVehicleLiveDataNetClient client = provideLiveDataNetClientInstance();
    AppMethodBeat.o(122504);
    return client;
  }
}
