/*
 * Turns a UserSessionStore from an injected provider into a PermissionChecker by way of the
 * module. get() goes through provideDataSourceInstance and proxyProvideDataSource, which reads the
 * provider, to provideDataSource, which calls the module and rejects null; create and the two
 * static provide methods let callers start from a provider or from a store already in hand.
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PermissionChecker from ServiceModule.provideCommonDelegate. Every get() reads the
 * session store provider and calls the module again. Nothing here caches the result.
 */
public final class DataSourceFactory
  implements Factory<PermissionChecker>
{
  /**
   * Source of the session store passed to the module; only its reference is kept.
   */
  private final Provider<UserSessionStore> dataManagerProvider;
  
  public DataSourceFactory(Provider<UserSessionStore> sessionStoreProvider)
  {
    this.dataManagerProvider = sessionStoreProvider;
  }
  
  public static PermissionChecker provideDataSource(UserSessionStore sessionStore)
  {
    AppMethodBeat.i(122493);
    // If provideCommonDelegate returns null, checkNotNull throws NullPointerException with this
    // message, so a returned checker is never null.
    PermissionChecker checker = Preconditions.checkNotNull(ServiceModule.provideCommonDelegate(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122493);
    return checker;
  }
  
  public static PermissionChecker proxyProvideDataSource(Provider<UserSessionStore> sessionStoreProvider)
  {
    AppMethodBeat.i(122491);
    // An exception from the session store provider propagates before the module is called.
    PermissionChecker checker = provideDataSource(sessionStoreProvider.get());
    AppMethodBeat.o(122491);
    return checker;
  }
  
  public static DataSourceFactory create(Provider<UserSessionStore> sessionStoreProvider)
  {
    AppMethodBeat.i(122492);
    DataSourceFactory factory = new DataSourceFactory(sessionStoreProvider);
    AppMethodBeat.o(122492);
    return factory;
  }
  
  public PermissionChecker provideDataSourceInstance()
  {
    AppMethodBeat.i(122490);
    PermissionChecker checker = proxyProvideDataSource(this.dataManagerProvider);
    AppMethodBeat.o(122490);
    return checker;
  }
  
  @Override
  public PermissionChecker get()
  {
    AppMethodBeat.i(122494);
    PermissionChecker checker = provideDataSourceInstance();
    AppMethodBeat.o(122494);
    return checker;
  }
}
