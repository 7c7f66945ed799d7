/*
 * Supplies a SearchHistoryStore from ServiceModule.provideDataRepository, which takes no
 * arguments, so the factory needs no providers and one instance is kept from the static
 * initializer. get() passes through provideDataManagementServiceInstance and
 * provideDataManagementService to provideDataManagementServiceNonNull, which runs the module on
 * each call.
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import com.cytavel.android.bos.component.datamanagement.user.db.SearchHistoryStore;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataManagementServiceFactory
  implements Factory<SearchHistoryStore>
{
  private static final DataManagementServiceFactory instance;
  
  static
  {
    AppMethodBeat.i(122544);
    instance = new DataManagementServiceFactory();
    AppMethodBeat.o(122544);
  }
  
  public static SearchHistoryStore provideDataManagementService()
  {
    AppMethodBeat.i(122541);
    SearchHistoryStore store = provideDataManagementServiceNonNull();
    AppMethodBeat.o(122541);
    return store;
  }
  
  public static DataManagementServiceFactory getInstance()
  {
    return instance;
  }
  
  public static SearchHistoryStore provideDataManagementServiceNonNull()
  {
    AppMethodBeat.i(122542);
    // A null store makes checkNotNull throw NullPointerException with this message rather than be
    // returned; whether the module hands back the same store each time is decided inside it, not
    // here.
    SearchHistoryStore store = Preconditions.checkNotNull(ServiceModule.provideDataRepository(), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122542);
    return store;
  }
  
  public SearchHistoryStore provideDataManagementServiceInstance()
  {
    AppMethodBeat.i(122540);
    SearchHistoryStore store = provideDataManagementService();
    AppMethodBeat.o(122540);
    return store;
  }
  
  @Override
  public SearchHistoryStore get()
  {
    AppMethodBeat.i(122543);
    SearchHistoryStore store = provideDataManagementServiceInstance();
    AppMethodBeat.o(122543);
    return store;
  }
}
