/*
 * Builds StoreRepository instances for Dagger. It holds one Provider per dependency, and get()
 * goes through newInstance to the static create, which constructs the repository and sets each
 * field through StoreRepositoryMembersInjector's static setters. Each command provider is wrapped
 * in DoubleCheck.lazy, so a command is created on first use and then reused within that
 * repository, while ComponentProvider is resolved immediately. Nothing is cached here, so each
 * get() yields a new repository with its own Lazy wrappers and therefore its own command
 * instances.
 */
package com.cytavel.android.bos.evehicle.repository.y;

import com.cytavel.android.bos.evehicle.store.command.CheckStoreBikeNoInCommand;
import com.cytavel.android.bos.evehicle.store.command.CheckStoreBikeNoReceiveInCommand;
import com.cytavel.android.bos.evehicle.store.command.CheckStoreBikePutInCommand;
import com.cytavel.android.bos.evehicle.store.command.FindAllStoreCommand;
import com.cytavel.android.bos.evehicle.store.command.FindStoreBikeCountCommand;
import com.cytavel.android.bos.evehicle.store.command.OutPutStoreCommand;
import com.cytavel.android.bos.evehicle.store.command.PutInStoreCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class StoreRepositoryFactory
  implements Factory
{
  /**
   * There is one provider per repository field. This constructor's parameter order differs from
   * StoreRepositoryMembersInjector's, so callers must match arguments by name, not by position.
   */
  private final Provider<CommonComponents> apiRequestManagerProvider;
  private final Provider<ComponentProvider> apiServiceProvider;
  private final Provider<FindStoreBikeCountCommand> bikeCountTaskProvider;
  private final Provider<CheckStoreBikeNoReceiveInCommand> checkStoreBikeNoTaskProvider;
  private final Provider<CheckStoreBikePutInCommand> checkStoreBikePutInTaskProvider;
  private final Provider<CheckStoreBikeNoInCommand> checkStoreBikeTaskProvider;
  private final Provider<OutPutStoreCommand> putOutStorageBikeTaskProvider;
  private final Provider<PutInStoreCommand> storageBikeTaskProvider;
  private final Provider<FindAllStoreCommand> storeListTaskProvider;
  
  /**
   * Only stores the providers; nothing is resolved until get() or create runs.
   */
  public StoreRepositoryFactory(Provider<ComponentProvider> apiServiceProvider, Provider<FindAllStoreCommand> storeListTaskProvider, Provider<CheckStoreBikePutInCommand> checkStoreBikePutInTaskProvider, Provider<CheckStoreBikeNoInCommand> checkStoreBikeTaskProvider, Provider<CheckStoreBikeNoReceiveInCommand> checkStoreBikeNoTaskProvider, Provider<OutPutStoreCommand> putOutStorageBikeTaskProvider, Provider<PutInStoreCommand> storageBikeTaskProvider, Provider<FindStoreBikeCountCommand> bikeCountTaskProvider, Provider<CommonComponents> apiRequestManagerProvider)
  {
    this.apiServiceProvider = apiServiceProvider;
    this.storeListTaskProvider = storeListTaskProvider;
    this.checkStoreBikePutInTaskProvider = checkStoreBikePutInTaskProvider;
    this.checkStoreBikeTaskProvider = checkStoreBikeTaskProvider;
    this.checkStoreBikeNoTaskProvider = checkStoreBikeNoTaskProvider;
    this.putOutStorageBikeTaskProvider = putOutStorageBikeTaskProvider;
    this.storageBikeTaskProvider = storageBikeTaskProvider;
    this.bikeCountTaskProvider = bikeCountTaskProvider;
    this.apiRequestManagerProvider = apiRequestManagerProvider;
  }
  
  /**
   * The DoubleCheck.lazy wrapping below is what makes each command a single instance per
   * repository, created on the repository's first get() of that command.
   */
  public static StoreRepository create(Provider<ComponentProvider> apiServiceProvider, Provider<FindAllStoreCommand> storeListTaskProvider, Provider<CheckStoreBikePutInCommand> checkStoreBikePutInTaskProvider, Provider<CheckStoreBikeNoInCommand> checkStoreBikeTaskProvider, Provider<CheckStoreBikeNoReceiveInCommand> checkStoreBikeNoTaskProvider, Provider<OutPutStoreCommand> putOutStorageBikeTaskProvider, Provider<PutInStoreCommand> storageBikeTaskProvider, Provider<FindStoreBikeCountCommand> bikeCountTaskProvider, Provider<CommonComponents> apiRequestManagerProvider)
  {
    AppMethodBeat.i(124238);
    StoreRepository storeRepository = new StoreRepository();
    // Resolved at once, unlike the commands, so any failure while obtaining ComponentProvider
    // shows up when the repository is created rather than on first use.
    StoreRepositoryMembersInjector.injectApiService(storeRepository, apiServiceProvider.get());
    StoreRepositoryMembersInjector.injectStoreListTask(storeRepository, DoubleCheck.lazy(storeListTaskProvider));
    StoreRepositoryMembersInjector.injectCheckStoreBikePutInTask(storeRepository, DoubleCheck.lazy(checkStoreBikePutInTaskProvider));
    StoreRepositoryMembersInjector.injectCheckStoreBikeTask(storeRepository, DoubleCheck.lazy(checkStoreBikeTaskProvider));
    StoreRepositoryMembersInjector.injectCheckStoreBikeNoTask(storeRepository, DoubleCheck.lazy(checkStoreBikeNoTaskProvider));
    StoreRepositoryMembersInjector.injectPutOutStorageBikeTask(storeRepository, DoubleCheck.lazy(putOutStorageBikeTaskProvider));
    StoreRepositoryMembersInjector.injectStorageBikeTask(storeRepository, DoubleCheck.lazy(storageBikeTaskProvider));
    StoreRepositoryMembersInjector.injectBikeCountTask(storeRepository, DoubleCheck.lazy(bikeCountTaskProvider));
    StoreRepositoryMembersInjector.injectApiRequestManager(storeRepository, DoubleCheck.lazy(apiRequestManagerProvider));
    AppMethodBeat.o(124238);
    return storeRepository;
  }
  
  /**
   * Only wraps the providers in a factory and resolves none of them; repositories come later from
   * get().
   */
  public static StoreRepositoryFactory createFactory(Provider<ComponentProvider> apiServiceProvider, Provider<FindAllStoreCommand> storeListTaskProvider, Provider<CheckStoreBikePutInCommand> checkStoreBikePutInTaskProvider, Provider<CheckStoreBikeNoInCommand> checkStoreBikeTaskProvider, Provider<CheckStoreBikeNoReceiveInCommand> checkStoreBikeNoTaskProvider, Provider<OutPutStoreCommand> putOutStorageBikeTaskProvider, Provider<PutInStoreCommand> storageBikeTaskProvider, Provider<FindStoreBikeCountCommand> bikeCountTaskProvider, Provider<CommonComponents> apiRequestManagerProvider)
  {
    AppMethodBeat.i(124239);
    StoreRepositoryFactory storeRepositoryFactory = new StoreRepositoryFactory(apiServiceProvider, storeListTaskProvider, checkStoreBikePutInTaskProvider, checkStoreBikeTaskProvider, checkStoreBikeNoTaskProvider, putOutStorageBikeTaskProvider, storageBikeTaskProvider, bikeCountTaskProvider, apiRequestManagerProvider);
    AppMethodBeat.o(124239);
    return storeRepositoryFactory;
  }
  
  public StoreRepository newInstance()
  {
    AppMethodBeat.i(124237);
    StoreRepository storeRepository = create(this.apiServiceProvider, this.storeListTaskProvider, this.checkStoreBikePutInTaskProvider, this.checkStoreBikeTaskProvider, this.checkStoreBikeNoTaskProvider, this.putOutStorageBikeTaskProvider, this.storageBikeTaskProvider, this.bikeCountTaskProvider, this.apiRequestManagerProvider);
    AppMethodBeat.o(124237);
    return storeRepository;
  }
  
  /**
   * Factory is used as a raw type, so the repository is returned as Object and callers must cast
   * it to StoreRepository.
   */
  @Override
  public Object get()
  {
    AppMethodBeat.i(124240);
    StoreRepository storeRepository = newInstance();
    AppMethodBeat.o(124240);
    return storeRepository;
  }
}
