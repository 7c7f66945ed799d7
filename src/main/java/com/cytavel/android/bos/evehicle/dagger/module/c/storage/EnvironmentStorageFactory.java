/*
 * Supplies the ServerInfoStore binding by delegation: get() calls provideInstance(), then
 * proxyProvideStorage(), then provideStorage(), which gets the store from
 * ServiceModule.provideEnvironmentStorage(). The static block creates the one shared factory that
 * getInstance() returns. Nothing is cached here, so every get() calls ServiceModule again. Matrix
 * AppMethodBeat enter and exit calls bracket each method except getInstance().
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import com.cytavel.android.component.envrionment.storage.local.store.ServerInfoStore;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnvironmentStorageFactory
  implements Factory<ServerInfoStore>
{
  private static final EnvironmentStorageFactory INSTANCE;
  
  static
  {
    AppMethodBeat.i(122549);
    INSTANCE = new EnvironmentStorageFactory();
    AppMethodBeat.o(122549);
  }
  
  public static ServerInfoStore proxyProvideStorage()
  {
    AppMethodBeat.i(122546);
    ServerInfoStore store = provideStorage();
    AppMethodBeat.o(122546);
    return store;
  }
  
  public static EnvironmentStorageFactory getInstance()
  {
    return INSTANCE;
  }
  
  public static ServerInfoStore provideStorage()
  {
    AppMethodBeat.i(122547);
    // checkNotNull turns a null store into a NullPointerException that carries this message.
    ServerInfoStore store = Preconditions.checkNotNull(ServiceModule.provideEnvironmentStorage(), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122547);
    return store;
  }
  
  public ServerInfoStore provideInstance()
  {
    AppMethodBeat.i(122545);
    ServerInfoStore store = proxyProvideStorage();
    AppMethodBeat.o(122545);
    return store;
  }
  
  @Override
  public ServerInfoStore get()
  {
    AppMethodBeat.i(122548);
    ServerInfoStore store = provideInstance();
    AppMethodBeat.o(122548);
    return store;
  }
}
