/*
 * Builds OpenLockHandler instances from an application provider and an HTTP client provider.
 * create wraps the providers, while get and createInstance delegate to newInstance. newInstance
 * calls the package-private constructor, then sets both fields through
 * OpenLockHandlerMembersInjector's static setters. Every get call yields a new handler and calls
 * both providers again.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.operations;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenLockHandlerFactory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<ComponentProvider> httpClientProvider;

  public OpenLockHandlerFactory(Provider<Application> applicationProvider,
      Provider<ComponentProvider> httpClientProvider) {
    this.applicationProvider = applicationProvider;
    this.httpClientProvider = httpClientProvider;
  }

  public static OpenLockHandler newInstance(Provider<Application> applicationProvider,
      Provider<ComponentProvider> httpClientProvider) {
    AppMethodBeat.i(122668);
    OpenLockHandler instance = new OpenLockHandler();
    // The application is set before the HTTP client, matching the members injector's order;
    // neither setter depends on the other.
    OpenLockHandlerMembersInjector.injectApplication(instance, applicationProvider.get());
    OpenLockHandlerMembersInjector.injectHttpClient(instance, httpClientProvider.get());
    AppMethodBeat.o(122668);
    return instance;
  }

  public static OpenLockHandlerFactory create(Provider<Application> applicationProvider,
      Provider<ComponentProvider> httpClientProvider) {
    AppMethodBeat.i(122669);
    OpenLockHandlerFactory factory = new OpenLockHandlerFactory(applicationProvider, httpClientProvider);
    AppMethodBeat.o(122669);
    return factory;
  }

  /**
   * Typed path to a new handler; get wraps this and returns it as Object.
   */
  public OpenLockHandler createInstance() {
    AppMethodBeat.i(122667);
    OpenLockHandler instance = newInstance(applicationProvider, httpClientProvider);
    AppMethodBeat.o(122667);
    return instance;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(122670);
    OpenLockHandler instance = createInstance();
    AppMethodBeat.o(122670);
    return instance;
  }
}
