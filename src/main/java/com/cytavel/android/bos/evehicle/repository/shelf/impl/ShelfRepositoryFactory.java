/*
 * Builds ShelfRepositoryImpl instances: get calls createInstance, which calls newInstance, which
 * constructs the repository and then sets its httpProvider field. No instance is cached, so every
 * get returns a new repository. AppMethodBeat.i and AppMethodBeat.o calls with matching numbers
 * bracket each method.
 */
package com.cytavel.android.bos.evehicle.repository.shelf.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShelfRepositoryFactory
  implements Factory
{
  private final Provider<CommonComponents> provider;
  
  public ShelfRepositoryFactory(Provider<CommonComponents> provider)
  {
    this.provider = provider;
  }
  
  public static ShelfRepositoryImpl newInstance(Provider<CommonComponents> provider)
  {
    AppMethodBeat.i(124246);
    ShelfRepositoryImpl repository = new ShelfRepositoryImpl();
    // The field is set right after construction because the constructor leaves httpProvider unset.
    // DoubleCheck.lazy delays provider.get until the first use and reuses that value afterwards.
    ShelfRepositoryMembersInjector.injectHttpProvider(repository, DoubleCheck.lazy(provider));
    AppMethodBeat.o(124246);
    return repository;
  }
  
  public static ShelfRepositoryFactory create(Provider<CommonComponents> provider)
  {
    AppMethodBeat.i(124247);
    ShelfRepositoryFactory factory = new ShelfRepositoryFactory(provider);
    AppMethodBeat.o(124247);
    return factory;
  }
  
  public ShelfRepositoryImpl createInstance()
  {
    AppMethodBeat.i(124245);
    ShelfRepositoryImpl repository = newInstance(this.provider);
    AppMethodBeat.o(124245);
    return repository;
  }
  
  @Override
  public Object get()
  {
    AppMethodBeat.i(124248);
    ShelfRepositoryImpl repository = createInstance();
    AppMethodBeat.o(124248);
    return repository;
  }
}
