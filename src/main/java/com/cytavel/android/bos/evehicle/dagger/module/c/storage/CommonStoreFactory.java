/*
 * Supplies a MainExecutor from ServiceModule.provideCommonExecutor through one shared factory made
 * in the static initializer. get() runs provideStoreInstance, provideStore and provideStoreNonNull
 * in turn, calling the module anew each time with no caching here.
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import com.cytavel.android.component.common.executor.MainExecutor;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonStoreFactory
  implements Factory<MainExecutor>
{
  private static final CommonStoreFactory instance;
  
  static
  {
    AppMethodBeat.i(122529);
    instance = new CommonStoreFactory();
    AppMethodBeat.o(122529);
  }
  
  public static MainExecutor provideStore()
  {
    AppMethodBeat.i(122526);
    MainExecutor executor = provideStoreNonNull();
    AppMethodBeat.o(122526);
    return executor;
  }
  
  /**
   * Returns the same object on every call; no instance is created here.
   */
  public static CommonStoreFactory getInstance()
  {
    return instance;
  }
  
  public static MainExecutor provideStoreNonNull()
  {
    AppMethodBeat.i(122527);
    // checkNotNull throws NullPointerException with this message if provideCommonExecutor returns
    // null, so every path out of this class yields a non-null executor.
    MainExecutor executor = Preconditions.checkNotNull(ServiceModule.provideCommonExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122527);
    return executor;
  }
  
  public MainExecutor provideStoreInstance()
  {
    AppMethodBeat.i(122525);
    MainExecutor executor = provideStore();
    AppMethodBeat.o(122525);
    return executor;
  }
  
  @Override
  public MainExecutor get()
  {
    AppMethodBeat.i(122528);
    MainExecutor executor = provideStoreInstance();
    AppMethodBeat.o(122528);
    return executor;
  }
}
