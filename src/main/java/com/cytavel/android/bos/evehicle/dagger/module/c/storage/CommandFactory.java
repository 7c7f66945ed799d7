/*
 * Obtains an EnvConfig on request by reading an H5Environment and a RuntimeConfig from two
 * injected providers and passing them to ServiceModule.provideCommonConfig. Calling get() runs
 * provideCommandInstance, then proxyProvideCommand, then provideCommand, and nothing is cached, so
 * every call reads both providers and runs the module again. The static create,
 * proxyProvideCommand and provideCommand let callers start from a new factory, from providers or
 * from ready values without an instance.
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeConfig;
import com.cytavel.android.bos.evehicle.lib.common.env.EnvConfig;
import com.cytavel.android.bos.publicbundle.env.H5Environment;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies EnvConfig from ServiceModule.provideCommonConfig. It takes the same two inputs as
 * CommandHelperFactory. Its EnvConfig is the kind of input NetworkClientFactory takes.
 */
public final class CommandFactory
  implements Factory<EnvConfig>
{
  private final Provider<H5Environment> publicBundleProvider;
  private final Provider<RuntimeConfig> runtimeProvider;
  
  public CommandFactory(Provider<H5Environment> environmentProvider, Provider<RuntimeConfig> runtimeConfigProvider)
  {
    this.publicBundleProvider = environmentProvider;
    this.runtimeProvider = runtimeConfigProvider;
  }
  
  public static EnvConfig provideCommand(H5Environment environment, RuntimeConfig runtimeConfig)
  {
    // The i call is paired with an o call using the same id before the return, which brackets the
    // method for Matrix tracing.
    AppMethodBeat.i(122513);
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of returning it.
    EnvConfig envConfig = Preconditions.checkNotNull(ServiceModule.provideCommonConfig(environment, runtimeConfig), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122513);
    return envConfig;
  }
  
  public static EnvConfig proxyProvideCommand(Provider<H5Environment> environmentProvider, Provider<RuntimeConfig> runtimeConfigProvider)
  {
    AppMethodBeat.i(122511);
    // Java evaluates arguments left to right, so the H5Environment provider is read before the
    // RuntimeConfig provider.
    EnvConfig envConfig = provideCommand(environmentProvider.get(), runtimeConfigProvider.get());
    AppMethodBeat.o(122511);
    return envConfig;
  }
  
  public static CommandFactory create(Provider<H5Environment> environmentProvider, Provider<RuntimeConfig> runtimeConfigProvider)
  {
    AppMethodBeat.i(122512);
    CommandFactory factory = new CommandFactory(environmentProvider, runtimeConfigProvider);
    AppMethodBeat.o(122512);
    return factory;
  }
  
  public EnvConfig provideCommandInstance()
  {
    AppMethodBeat.i(122510);
    EnvConfig envConfig = proxyProvideCommand(this.publicBundleProvider, this.runtimeProvider);
    AppMethodBeat.o(122510);
    return envConfig;
  }
  
  @Override
  public EnvConfig get()
  {
    AppMethodBeat.i(122514);
    EnvConfig envConfig = provideCommandInstance();
    AppMethodBeat.o(122514);
    return envConfig;
  }
}
