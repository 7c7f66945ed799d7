/*
 * Supplies the UserSessionStore binding through a chain of delegations: get() calls
 * provideInstance(), which calls proxyProvideStore(), which calls provideStore(), which asks
 * ServiceModule.provideDataManager(). The static block creates one shared factory, which
 * getInstance() returns. The class caches nothing, so every get() asks ServiceModule again. Matrix
 * AppMethodBeat enter and exit calls bracket each method except getInstance().
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataManagementStoreFactory
  implements Factory<UserSessionStore>
{
  private static final DataManagementStoreFactory INSTANCE;
  
  static
  {
    AppMethodBeat.i(122554);
    INSTANCE = new DataManagementStoreFactory();
    AppMethodBeat.o(122554);
  }
  
  public static UserSessionStore proxyProvideStore()
  {
    AppMethodBeat.i(122551);
    UserSessionStore store = provideStore();
    AppMethodBeat.o(122551);
    return store;
  }
  
  public static DataManagementStoreFactory getInstance()
  {
    return INSTANCE;
  }
  
  public static UserSessionStore provideStore()
  {
    AppMethodBeat.i(122552);
    // A null from ServiceModule throws NullPointerException with this message instead of reaching
    // the caller.
    UserSessionStore store = Preconditions.checkNotNull(ServiceModule.provideDataManager(), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122552);
    return store;
  }
  
  public UserSessionStore provideInstance()
  {
    AppMethodBeat.i(122550);
    UserSessionStore store = proxyProvideStore();
    AppMethodBeat.o(122550);
    return store;
  }
  
  @Override
  public UserSessionStore get()
  {
    AppMethodBeat.i(122553);
    UserSessionStore store = provideInstance();
    AppMethodBeat.o(122553);
    return store;
  }
}
