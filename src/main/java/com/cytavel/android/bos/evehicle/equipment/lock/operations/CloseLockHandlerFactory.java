/*
 * Builds CloseLockHandler instances from two providers: create wraps them, while get and
 * createInstance delegate to newInstance. newInstance uses the empty constructor and then sets
 * both fields through the static setters of CloseLockHandlerMembersInjector. Each get call yields
 * a new handler and calls both providers again, so sharing depends on what the providers return.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.operations;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseLockHandlerFactory implements Factory {
  private final Provider<ComponentProvider> httpClientProvider;

  private final Provider<Application> applicationProvider;

  public CloseLockHandlerFactory(Provider<ComponentProvider> httpClientProvider,
      Provider<Application> applicationProvider) {
    this.httpClientProvider = httpClientProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CloseLockHandler newInstance(Provider<ComponentProvider> httpClientProvider,
      Provider<Application> applicationProvider) {
    AppMethodBeat.i(122676);
    CloseLockHandler instance = new CloseLockHandler();
    // The HTTP client is set before the application here, the reverse of the members injector's
    // order; neither setter reads the other field.
    CloseLockHandlerMembersInjector.injectHttpClient(instance, httpClientProvider.get());
    CloseLockHandlerMembersInjector.injectApplication(instance, applicationProvider.get());
    AppMethodBeat.o(122676);
    return instance;
  }

  public static CloseLockHandlerFactory create(Provider<ComponentProvider> httpClientProvider,
      Provider<Application> applicationProvider) {
    AppMethodBeat.i(122677);
    CloseLockHandlerFactory factory = new CloseLockHandlerFactory(httpClientProvider, applicationProvider);
    AppMethodBeat.o(122677);
    return factory;
  }

  /**
   * Same as newInstance with the stored providers; a caller that needs the typed result can use
   * this and skip the cast that get requires.
   */
  public CloseLockHandler createInstance() {
    AppMethodBeat.i(122675);
    CloseLockHandler instance = newInstance(httpClientProvider, applicationProvider);
    AppMethodBeat.o(122675);
    return instance;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(122678);
    CloseLockHandler instance = createInstance();
    AppMethodBeat.o(122678);
    return instance;
  }
}
