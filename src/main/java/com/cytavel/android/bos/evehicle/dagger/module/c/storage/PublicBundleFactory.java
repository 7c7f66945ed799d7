/*
 * Supplies an H5Environment built from a RuntimeConfig by ServiceModule.providePublicBundle.
 * CommandFactory and CommandHelperFactory take a Provider<H5Environment>, which this Factory type
 * satisfies. get() runs providePublicBundleInstance, proxyProvidePublicBundle and
 * providePublicBundle in turn, reading the RuntimeConfig provider and calling the module each time
 * with nothing cached.
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeConfig;
import com.cytavel.android.bos.publicbundle.env.H5Environment;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicBundleFactory
  implements Factory<H5Environment>
{
  private final Provider<RuntimeConfig> runtimeProvider;
  
  public PublicBundleFactory(Provider<RuntimeConfig> runtimeConfigProvider)
  {
    this.runtimeProvider = runtimeConfigProvider;
  }
  
  public static H5Environment providePublicBundle(RuntimeConfig runtimeConfig)
  {
    AppMethodBeat.i(122518);
    // checkNotNull throws NullPointerException with this message if the module returns null, so an
    // H5Environment from here is never null.
    H5Environment environment = Preconditions.checkNotNull(ServiceModule.providePublicBundle(runtimeConfig), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122518);
    return environment;
  }
  
  public static H5Environment proxyProvidePublicBundle(Provider<RuntimeConfig> runtimeConfigProvider)
  {
    AppMethodBeat.i(122516);
    // The RuntimeConfig is read anew on every call, so a provider that returns different configs
    // leads to environments built from different inputs.
    H5Environment environment = providePublicBundle(runtimeConfigProvider.get());
    AppMethodBeat.o(122516);
    return environment;
  }
  
  public static PublicBundleFactory create(Provider<RuntimeConfig> runtimeConfigProvider)
  {
    AppMethodBeat.i(122517);
    PublicBundleFactory factory = new PublicBundleFactory(runtimeConfigProvider);
    AppMethodBeat.o(122517);
    return factory;
  }
  
  public H5Environment providePublicBundleInstance()
  {
    AppMethodBeat.i(122515);
    H5Environment environment = proxyProvidePublicBundle(this.runtimeProvider);
    AppMethodBeat.o(122515);
    return environment;
  }
  
  @Override
  public H5Environment get()
  {
    AppMethodBeat.i(122519);
    H5Environment environment = providePublicBundleInstance();
    AppMethodBeat.o(122519);
    return environment;
  }
}
