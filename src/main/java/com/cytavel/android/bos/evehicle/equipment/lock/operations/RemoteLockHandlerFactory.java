/*
 * Builds RemoteLockHandler instances from an application provider and an HTTP client provider.
 * create wraps the providers, while get and createInstance delegate to newInstance. newInstance
 * uses the public empty constructor, then sets both fields through
 * RemoteLockHandlerMembersInjector's static setters. Every get call yields a new handler and calls
 * both providers again.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.operations;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteLockHandlerFactory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<ComponentProvider> httpClientProvider;

  public RemoteLockHandlerFactory(Provider<Application> applicationProvider,
      Provider<ComponentProvider> httpClientProvider) {
    this.applicationProvider = applicationProvider;
    this.httpClientProvider = httpClientProvider;
  }

  public static RemoteLockHandler newInstance(Provider<Application> applicationProvider,
      Provider<ComponentProvider> httpClientProvider) {
    AppMethodBeat.i(122684);
    RemoteLockHandler instance = new RemoteLockHandler();
    // The application is set before the HTTP client, the same order injectMembers uses; neither
    // setter reads the other field.
    RemoteLockHandlerMembersInjector.injectApplication(instance, applicationProvider.get());
    RemoteLockHandlerMembersInjector.injectHttpClient(instance, httpClientProvider.get());
    AppMethodBeat.o(122684);
    return instance;
  }

  public static RemoteLockHandlerFactory create(Provider<Application> applicationProvider,
      Provider<ComponentProvider> httpClientProvider) {
    AppMethodBeat.i(122685);
    RemoteLockHandlerFactory factory = new RemoteLockHandlerFactory(applicationProvider, httpClientProvider);
    AppMethodBeat.o(122685);
    return factory;
  }

  /**
   * Typed path to a new handler; get wraps this and returns it as Object.
   */
  public RemoteLockHandler createInstance() {
    AppMethodBeat.i(122683);
    RemoteLockHandler instance = newInstance(applicationProvider, httpClientProvider);
    AppMethodBeat.o(122683);
    return instance;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(122686);
    RemoteLockHandler instance = createInstance();
    AppMethodBeat.o(122686);
    return instance;
  }
}
