/*
 * Obtains an EVehicleNetClient from an EnvConfig, the Application and a RuntimeConfig, each read
 * from its own provider and passed to ServiceModule.provideNetClient. get() runs
 * provideNetworkClientInstance, then proxyProvideNetworkClient, which reads all three providers,
 * then provideNetworkClient, which calls the module and checks the result. No client is cached, so
 * each get() asks the module again; the EnvConfig provider can be a CommandFactory, whose type is
 * Factory<EnvConfig>.
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.EnvConfig;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkClientFactory
  implements Factory<EVehicleNetClient>
{
  private final Provider<Application> applicationProvider;
  private final Provider<EnvConfig> configProvider;
  private final Provider<RuntimeConfig> runtimeProvider;
  
  /**
   * Parameter order is EnvConfig, Application, RuntimeConfig, and create and the proxy method keep
   * it; swapping two of these providers fails to compile because their types differ.
   */
  public NetworkClientFactory(Provider<EnvConfig> envConfigProvider, Provider<Application> appProvider, Provider<RuntimeConfig> runtimeConfigProvider)
  {
    this.configProvider = envConfigProvider;
    this.applicationProvider = appProvider;
    this.runtimeProvider = runtimeConfigProvider;
  }
  
  /**
   * A null client from ServiceModule.provideNetClient throws NullPointerException rather than
   * being returned.
   */
  public static EVehicleNetClient provideNetworkClient(EnvConfig envConfig, Application application, RuntimeConfig runtimeConfig)
  {
    AppMethodBeat.i(122508);
    EVehicleNetClient client = Preconditions.checkNotNull(ServiceModule.provideNetClient(envConfig, application, runtimeConfig), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122508);
    return client;
  }
  
  public static EVehicleNetClient proxyProvideNetworkClient(Provider<EnvConfig> envConfigProvider, Provider<Application> appProvider, Provider<RuntimeConfig> runtimeConfigProvider)
  {
    AppMethodBeat.i(122506);
    // Providers are read left to right, EnvConfig first and RuntimeConfig last; one that throws
    // stops the call before the module runs.
    EVehicleNetClient client = provideNetworkClient(envConfigProvider.get(), appProvider.get(), runtimeConfigProvider.get());
    AppMethodBeat.o(122506);
    return client;
  }
  
  public static NetworkClientFactory create(Provider<EnvConfig> envConfigProvider, Provider<Application> appProvider, Provider<RuntimeConfig> runtimeConfigProvider)
  {
    AppMethodBeat.i(122507);
    NetworkClientFactory factory = new NetworkClientFactory(envConfigProvider, appProvider, runtimeConfigProvider);
    AppMethodBeat.o(122507);
    return factory;
  }
  
  public EVehicleNetClient provideNetworkClientInstance()
  {
    AppMethodBeat.i(122505);
    EVehicleNetClient client = proxyProvideNetworkClient(this.configProvider, this.applicationProvider, this.runtimeProvider);
    AppMethodBeat.o(122505);
    return client;
  }
  
  @Override
  public EVehicleNetClient get()
  {
    AppMethodBeat.i(122509);
    EVehicleNetClient client = provideNetworkClientInstance();
    AppMethodBeat.o(122509);
    return client;
  }
}
