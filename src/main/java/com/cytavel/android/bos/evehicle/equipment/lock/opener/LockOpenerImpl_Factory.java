/*
 * Dagger factory for LockOpenerImpl: get() calls provideInstance(), which calls newInstance() to
 * construct the opener and inject its Application and ComponentProvider fields through
 * LockOpenerImpl_MembersInjector. Nothing is cached, so each get() returns a new opener and calls
 * both providers again.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.opener;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockOpenerImpl_Factory
  implements Factory
{
  private final Provider<Application> applicationProvider;
  private final Provider<ComponentProvider> httpClientProvider;
  
  public LockOpenerImpl_Factory(Provider<Application> applicationProvider, Provider<ComponentProvider> httpClientProvider)
  {
    this.applicationProvider = applicationProvider;
    this.httpClientProvider = httpClientProvider;
  }
  
  public static LockOpenerImpl newInstance(Provider<Application> applicationProvider, Provider<ComponentProvider> httpClientProvider)
  {
    AppMethodBeat.i(122659);
    LockOpenerImpl instance = new LockOpenerImpl();
    // Injection follows construction because LockOpenerImpl takes both dependencies as fields; the
    // two calls only assign, so their order does not matter.
    LockOpenerImpl_MembersInjector.injectApplication(instance, applicationProvider.get());
    LockOpenerImpl_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
    AppMethodBeat.o(122659);
    return instance;
  }
  
  /**
   * create() only stores the providers; neither is called until get().
   */
  public static LockOpenerImpl_Factory create(Provider<Application> applicationProvider, Provider<ComponentProvider> httpClientProvider)
  {
    AppMethodBeat.i(122660);
    LockOpenerImpl_Factory factory = new LockOpenerImpl_Factory(applicationProvider, httpClientProvider);
    AppMethodBeat.o(122660);
    return factory;
  }
  
  /**
   * Returns Object because the class implements the raw Factory type.
   */
  @Override
  public Object get()
  {
    AppMethodBeat.i(122661);
    LockOpenerImpl instance = provideInstance();
    AppMethodBeat.o(122661);
    return instance;
  }
  
  public LockOpenerImpl provideInstance()
  {
    AppMethodBeat.i(122658);
    LockOpenerImpl instance = newInstance(this.applicationProvider, this.httpClientProvider);
    AppMethodBeat.o(122658);
    return instance;
  }
}
