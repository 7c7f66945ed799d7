/*
 * Fills the package-private dependency fields of an already-constructed StoreRepository, which
 * only code in the same package can reach. injectMembers resolves ComponentProvider at once and
 * wraps every other provider in DoubleCheck.lazy before handing it to the matching static setter.
 * StoreRepositoryFactory.create calls those same setters directly rather than using an instance of
 * this class. Each setter is a plain assignment, so calling one again replaces the earlier
 * dependency.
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

import dagger.Lazy;

public final class StoreRepositoryMembersInjector
  implements dagger.MembersInjector<StoreRepository>
{
  private final javax.inject.Provider<CommonComponents> apiRequestManagerProvider;
  private final javax.inject.Provider<ComponentProvider> apiServiceProvider;
  private final javax.inject.Provider<FindStoreBikeCountCommand> bikeCountTaskProvider;
  private final javax.inject.Provider<CheckStoreBikeNoReceiveInCommand> checkStoreBikeNoTaskProvider;
  private final javax.inject.Provider<CheckStoreBikePutInCommand> checkStoreBikePutInTaskProvider;
  private final javax.inject.Provider<CheckStoreBikeNoInCommand> checkStoreBikeTaskProvider;
  private final javax.inject.Provider<OutPutStoreCommand> putOutStorageBikeTaskProvider;
  private final javax.inject.Provider<PutInStoreCommand> storageBikeTaskProvider;
  private final javax.inject.Provider<FindAllStoreCommand> storeListTaskProvider;

  /**
   * Parameters follow the alphabetical order of the field names, unlike StoreRepositoryFactory's
   * constructor, so calls must be matched by name.
   */
  public StoreRepositoryMembersInjector(javax.inject.Provider<CommonComponents> apiRequestManagerProvider, javax.inject.Provider<ComponentProvider> apiServiceProvider, javax.inject.Provider<FindStoreBikeCountCommand> bikeCountTaskProvider, javax.inject.Provider<CheckStoreBikeNoReceiveInCommand> checkStoreBikeNoTaskProvider, javax.inject.Provider<CheckStoreBikePutInCommand> checkStoreBikePutInTaskProvider, javax.inject.Provider<CheckStoreBikeNoInCommand> checkStoreBikeTaskProvider, javax.inject.Provider<OutPutStoreCommand> putOutStorageBikeTaskProvider, javax.inject.Provider<PutInStoreCommand> storageBikeTaskProvider, javax.inject.Provider<FindAllStoreCommand> storeListTaskProvider) {
    this.apiRequestManagerProvider = apiRequestManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.bikeCountTaskProvider = bikeCountTaskProvider;
    this.checkStoreBikeNoTaskProvider = checkStoreBikeNoTaskProvider;
    this.checkStoreBikePutInTaskProvider = checkStoreBikePutInTaskProvider;
    this.checkStoreBikeTaskProvider = checkStoreBikeTaskProvider;
    this.putOutStorageBikeTaskProvider = putOutStorageBikeTaskProvider;
    this.storageBikeTaskProvider = storageBikeTaskProvider;
    this.storeListTaskProvider = storeListTaskProvider;
  }

  /**
   * Each call builds new Lazy wrappers, so injecting the same repository twice swaps in fresh
   * command instances, created on their next use.
   */
  @Override
  public void injectMembers(StoreRepository instance) {
    injectApiRequestManager(instance, dagger.internal.DoubleCheck.lazy(apiRequestManagerProvider));
    // The only dependency fetched immediately rather than on first use.
    injectApiService(instance, apiServiceProvider.get());
    injectBikeCountTask(instance, dagger.internal.DoubleCheck.lazy(bikeCountTaskProvider));
    injectCheckStoreBikeNoTask(instance, dagger.internal.DoubleCheck.lazy(checkStoreBikeNoTaskProvider));
    injectCheckStoreBikePutInTask(instance, dagger.internal.DoubleCheck.lazy(checkStoreBikePutInTaskProvider));
    injectCheckStoreBikeTask(instance, dagger.internal.DoubleCheck.lazy(checkStoreBikeTaskProvider));
    injectPutOutStorageBikeTask(instance, dagger.internal.DoubleCheck.lazy(putOutStorageBikeTaskProvider));
    injectStorageBikeTask(instance, dagger.internal.DoubleCheck.lazy(storageBikeTaskProvider));
    injectStoreListTask(instance, dagger.internal.DoubleCheck.lazy(storeListTaskProvider));
  }

  /**
   * Assigns whatever it receives, null included, with no check.
   */
  public static void injectApiRequestManager(StoreRepository storeRepository, Lazy<CommonComponents> apiRequestManager)
  {
    storeRepository.apiRequestManagerProvider = apiRequestManager;
  }
  
  public static void injectApiService(StoreRepository storeRepository, ComponentProvider componentProvider)
  {
    storeRepository.apiService = componentProvider;
  }
  
  public static void injectBikeCountTask(StoreRepository storeRepository, Lazy<FindStoreBikeCountCommand> bikeCountTask)
  {
    storeRepository.bikeCountTaskProvider = bikeCountTask;
  }
  
  /**
   * Feeds checkStoreBikeNo with CheckStoreBikeNoReceiveInCommand; the similarly named
   * injectCheckStoreBikeTask feeds checkStoreBike with CheckStoreBikeNoInCommand instead.
   */
  public static void injectCheckStoreBikeNoTask(StoreRepository storeRepository, Lazy<CheckStoreBikeNoReceiveInCommand> checkStoreBikeNoTask)
  {
    storeRepository.checkStoreBikeNoTaskProvider = checkStoreBikeNoTask;
  }
  
  /**
   * Feeds checkStoreBikePutIn, the only check that also sends a position change type.
   */
  public static void injectCheckStoreBikePutInTask(StoreRepository storeRepository, Lazy<CheckStoreBikePutInCommand> checkStoreBikePutInTask)
  {
    storeRepository.checkStoreBikePutInTaskProvider = checkStoreBikePutInTask;
  }
  
  public static void injectCheckStoreBikeTask(StoreRepository storeRepository, Lazy<CheckStoreBikeNoInCommand> checkStoreBikeTask)
  {
    storeRepository.checkStoreBikeTaskProvider = checkStoreBikeTask;
  }
  
  /**
   * Feeds putOutStorageBike, whose field is named after the operation rather than the
   * OutPutStoreCommand type.
   */
  public static void injectPutOutStorageBikeTask(StoreRepository storeRepository, Lazy<OutPutStoreCommand> putOutStorageBikeTask)
  {
    storeRepository.putOutStorageBikeTaskProvider = putOutStorageBikeTask;
  }
  
  public static void injectStorageBikeTask(StoreRepository storeRepository, Lazy<PutInStoreCommand> storageBikeTask)
  {
    storeRepository.storageBikeTaskProvider = storageBikeTask;
  }
  
  /**
   * Feeds getStoreList; the repository field it writes keeps the Provider suffix even though it
   * holds a Lazy.
   */
  public static void injectStoreListTask(StoreRepository storeRepository, Lazy<FindAllStoreCommand> storeListTask)
  {
    storeRepository.storeListTaskProvider = storeListTask;
  }
}
