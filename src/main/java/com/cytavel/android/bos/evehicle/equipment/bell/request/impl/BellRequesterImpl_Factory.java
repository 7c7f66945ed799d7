/*
 * Dagger factory that builds BellRequesterImpl: get() goes through provideInstance() to
 * newInstance(), which constructs the object and then fills its httpClient field through the
 * members injector. Nothing is cached, so each get() returns a new BellRequesterImpl and calls
 * httpClientProvider.get() again.
 */
package com.cytavel.android.bos.evehicle.equipment.bell.request.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BellRequesterImpl_Factory
  implements Factory
{
  private final Provider<ComponentProvider> httpClientProvider;
  
  public BellRequesterImpl_Factory(Provider<ComponentProvider> httpClientProvider)
  {
    this.httpClientProvider = httpClientProvider;
  }
  
  public static BellRequesterImpl newInstance(Provider<ComponentProvider> httpClientProvider)
  {
    AppMethodBeat.i(122644);
    BellRequesterImpl instance = new BellRequesterImpl();
    // The field is set after construction because BellRequesterImpl receives httpClient by field
    // injection, not through its constructor.
    BellRequesterImpl_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
    AppMethodBeat.o(122644);
    return instance;
  }
  
  public static BellRequesterImpl_Factory create(Provider<ComponentProvider> httpClientProvider)
  {
    AppMethodBeat.i(122645);
    BellRequesterImpl_Factory factory = new BellRequesterImpl_Factory(httpClientProvider);
    AppMethodBeat.o(122645);
    return factory;
  }
  
  /**
   * Returns Object because the class implements the raw Factory type.
   */
  @Override
  public Object get()
  {
    AppMethodBeat.i(122646);
    BellRequesterImpl instance = provideInstance();
    AppMethodBeat.o(122646);
    return instance;
  }
  
  public BellRequesterImpl provideInstance()
  {
    AppMethodBeat.i(122643);
    BellRequesterImpl instance = newInstance(this.httpClientProvider);
    AppMethodBeat.o(122643);
    return instance;
  }
}
