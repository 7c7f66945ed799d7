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

/**
 * The static setters write StoreRepository's package-private fields directly. This class must
 * therefore stay in the same package.
 */
public final class StoreRepositoryMembersInjector
  implements dagger.b_2<StoreRepository>
{
  /**
   * Each setter overwrites the field without checks. A later call replaces an earlier value, and a
   * null is stored as is.
   */
  public static void injectApiRequestManager(StoreRepository storeRepository, Lazy<CommonComponents> apiRequestManager)
  {
    storeRepository.apiRequestManagerProvider = apiRequestManager;
  }
  
  /**
   * Stored as the instance itself, not wrapped in a Lazy like the command fields.
   */
  public static void injectApiService(StoreRepository storeRepository, ComponentProvider componentProvider)
  {
    storeRepository.apiService = componentProvider;
  }
  
  public static void injectBikeCountTask(StoreRepository storeRepository, Lazy<FindStoreBikeCountCommand> bikeCountTask)
  {
    storeRepository.bikeCountTaskProvider = bikeCountTask;
  }
  
  public static void injectCheckStoreBikeNoTask(StoreRepository storeRepository, Lazy<CheckStoreBikeNoReceiveInCommand> checkStoreBikeNoTask)
  {
    storeRepository.checkStoreBikeNoTaskProvider = checkStoreBikeNoTask;
  }
  
  public static void injectCheckStoreBikePutInTask(StoreRepository storeRepository, Lazy<CheckStoreBikePutInCommand> checkStoreBikePutInTask)
  {
    storeRepository.checkStoreBikePutInTaskProvider = checkStoreBikePutInTask;
  }
  
  public static void injectCheckStoreBikeTask(StoreRepository storeRepository, Lazy<CheckStoreBikeNoInCommand> checkStoreBikeTask)
  {
    storeRepository.checkStoreBikeTaskProvider = checkStoreBikeTask;
  }
  
  public static void injectPutOutStorageBikeTask(StoreRepository storeRepository, Lazy<OutPutStoreCommand> putOutStorageBikeTask)
  {
    storeRepository.putOutStorageBikeTaskProvider = putOutStorageBikeTask;
  }
  
  public static void injectStorageBikeTask(StoreRepository storeRepository, Lazy<PutInStoreCommand> storageBikeTask)
  {
    storeRepository.storageBikeTaskProvider = storageBikeTask;
  }
  
  public static void injectStoreListTask(StoreRepository storeRepository, Lazy<FindAllStoreCommand> storeListTask)
  {
    storeRepository.storeListTaskProvider = storeListTask;
  }
}
