/*
 * Obtains a RuntimeEnvConfig on request by reading an H5Environment and a RuntimeConfig from two
 * injected providers and passing them to ServiceModule.provideCommonAccess. get() delegates
 * through provideHelperInstance and proxyProvideHelper to provideHelper, with no caching, so each
 * call reads both providers and runs the module again. It has the same inputs and call chain as
 * CommandFactory but yields a RuntimeEnvConfig through a different module method.
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.RuntimeEnvConfig;
import com.cytavel.android.bos.publicbundle.env.H5Environment;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommandHelperFactory
  implements Factory<RuntimeEnvConfig>
{
  private final Provider<H5Environment> publicBundleProvider;
  private final Provider<RuntimeConfig> runtimeProvider;
  
  public CommandHelperFactory(Provider<H5Environment> environmentProvider, Provider<RuntimeConfig> runtimeConfigProvider)
  {
    this.publicBundleProvider = environmentProvider;
    this.runtimeProvider = runtimeConfigProvider;
  }
  
  public static RuntimeEnvConfig provideHelper(H5Environment environment, RuntimeConfig runtimeConfig)
  {
    AppMethodBeat.i(122498);
    // A null from provideCommonAccess makes checkNotNull throw NullPointerException with this
    // message, so callers never see a null RuntimeEnvConfig.
    RuntimeEnvConfig envConfig = Preconditions.checkNotNull(ServiceModule.provideCommonAccess(environment, runtimeConfig), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122498);
    return envConfig;
  }
  
  public static RuntimeEnvConfig proxyProvideHelper(Provider<H5Environment> environmentProvider, Provider<RuntimeConfig> runtimeConfigProvider)
  {
    AppMethodBeat.i(122496);
    // The H5Environment provider is read first, then the RuntimeConfig provider, by Java's
    // left-to-right argument order.
    RuntimeEnvConfig envConfig = provideHelper(environmentProvider.get(), runtimeConfigProvider.get());
    AppMethodBeat.o(122496);
    return envConfig;
  }
  
  /**
   * Only wraps the two providers; neither is read until get() or provideHelperInstance runs.
   */
  public static CommandHelperFactory create(Provider<H5Environment> environmentProvider, Provider<RuntimeConfig> runtimeConfigProvider)
  {
    AppMethodBeat.i(122497);
    CommandHelperFactory factory = new CommandHelperFactory(environmentProvider, runtimeConfigProvider);
    AppMethodBeat.o(122497);
    return factory;
  }
  
  public RuntimeEnvConfig provideHelperInstance()
  {
    AppMethodBeat.i(122495);
    RuntimeEnvConfig envConfig = proxyProvideHelper(this.publicBundleProvider, this.runtimeProvider);
    AppMethodBeat.o(122495);
    return envConfig;
  }
  
  @Override
  public RuntimeEnvConfig get()
  {
    AppMethodBeat.i(122499);
    RuntimeEnvConfig envConfig = provideHelperInstance();
    AppMethodBeat.o(122499);
    return envConfig;
  }
}
