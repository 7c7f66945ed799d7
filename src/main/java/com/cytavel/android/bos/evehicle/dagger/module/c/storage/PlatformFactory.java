/*
 * Produces an ApiClient out of an Application and a RuntimeConfig. get() passes through
 * providePlatformInstance and proxyProvidePlatform to providePlatform, and the static create,
 * proxyProvidePlatform and providePlatform allow starting from a new factory, from providers or
 * from ready values.
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import android.app.Application;

import com.cytavel.android.bos.component.platform.net.ApiClient;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeConfig;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ApiClient from the Application and runtime config through
 * ServiceModule.providePlatformConfig. Each get() reads both providers and calls the module again.
 */
public final class PlatformFactory
  implements Factory<ApiClient>
{
  /**
   * Application source handed to the module on each request.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<RuntimeConfig> runtimeProvider;
  
  /**
   * Only stores the two providers; neither is read until a client is requested.
   */
  public PlatformFactory(Provider<Application> appProvider, Provider<RuntimeConfig> runtimeConfigProvider)
  {
    this.applicationProvider = appProvider;
    this.runtimeProvider = runtimeConfigProvider;
  }
  
  public static ApiClient providePlatform(Application application, RuntimeConfig runtimeConfig)
  {
    AppMethodBeat.i(122533);
    // A null ApiClient from the module makes checkNotNull throw NullPointerException with this
    // message instead of returning null.
    ApiClient apiClient = Preconditions.checkNotNull(ServiceModule.providePlatformConfig(application, runtimeConfig), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122533);
    return apiClient;
  }
  
  public static ApiClient proxyProvidePlatform(Provider<Application> appProvider, Provider<RuntimeConfig> runtimeConfigProvider)
  {
    AppMethodBeat.i(122531);
    // The Application provider is read before the RuntimeConfig provider, by Java's left-to-right
    // argument evaluation.
    ApiClient apiClient = providePlatform(appProvider.get(), runtimeConfigProvider.get());
    AppMethodBeat.o(122531);
    return apiClient;
  }
  
  public static PlatformFactory create(Provider<Application> appProvider, Provider<RuntimeConfig> runtimeConfigProvider)
  {
    AppMethodBeat.i(122532);
    PlatformFactory factory = new PlatformFactory(appProvider, runtimeConfigProvider);
    AppMethodBeat.o(122532);
    return factory;
  }
  
  public ApiClient providePlatformInstance()
  {
    AppMethodBeat.i(122530);
    ApiClient apiClient = proxyProvidePlatform(this.applicationProvider, this.runtimeProvider);
    AppMethodBeat.o(122530);
    return apiClient;
  }
  
  @Override
  public ApiClient get()
  {
    AppMethodBeat.i(122534);
    ApiClient apiClient = providePlatformInstance();
    AppMethodBeat.o(122534);
    return apiClient;
  }
}
