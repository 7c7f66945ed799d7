/*
 * Injects StorageRepository's seven fields into an instance that already exists. injectMembers
 * fetches the ComponentProvider at once and wraps each other provider in a fresh DoubleCheck.lazy.
 * It then routes every value through a public static setter. StorageRepositoryFactory calls the
 * same setters, so both paths must cover the same fields.
 */
package com.cytavel.android.bos.evehicle.repository.storage;

import com.cytavel.android.bos.evehicle.storage2.CheckStorageBikeNoCommand;
import com.cytavel.android.bos.evehicle.storage2.FindStorageBikeCountCommand;
import com.cytavel.android.bos.evehicle.storage2.OutPutStorageCommand;
import com.cytavel.android.bos.evehicle.storage2.PutInStorageCommand;
import com.cytavel.android.bos.evehicle.equipment.bell.request.impl.BellRequesterImpl;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.Lazy;
import dagger.MembersInjector;

public final class StorageRepositoryMembersInjector implements MembersInjector<StorageRepository> {
  /**
   * Kept as providers, so values are drawn on each injectMembers call rather than when this
   * injector is constructed.
   */
  private final javax.inject.Provider<ComponentProvider> httpClientProvider;
  private final javax.inject.Provider<CheckStorageBikeNoCommand> checkBikeNoRequestProvider;
  private final javax.inject.Provider<OutPutStorageCommand> putOutRequestProvider;
  private final javax.inject.Provider<PutInStorageCommand> transferRequestProvider;
  private final javax.inject.Provider<FindStorageBikeCountCommand> depotCountRequestProvider;
  private final javax.inject.Provider<CommonComponents> pageLoaderProvider;
  private final javax.inject.Provider<BellRequesterImpl> bellServiceProvider;

  public StorageRepositoryMembersInjector(javax.inject.Provider<ComponentProvider> httpClientProvider, javax.inject.Provider<CheckStorageBikeNoCommand> checkBikeNoRequestProvider, javax.inject.Provider<OutPutStorageCommand> putOutRequestProvider, javax.inject.Provider<PutInStorageCommand> transferRequestProvider, javax.inject.Provider<FindStorageBikeCountCommand> depotCountRequestProvider, javax.inject.Provider<CommonComponents> pageLoaderProvider, javax.inject.Provider<BellRequesterImpl> bellServiceProvider) {
    this.httpClientProvider = httpClientProvider;
    this.checkBikeNoRequestProvider = checkBikeNoRequestProvider;
    this.putOutRequestProvider = putOutRequestProvider;
    this.transferRequestProvider = transferRequestProvider;
    this.depotCountRequestProvider = depotCountRequestProvider;
    this.pageLoaderProvider = pageLoaderProvider;
    this.bellServiceProvider = bellServiceProvider;
  }

  /**
   * Calling this twice on one repository replaces every field, including the Lazy holders, so
   * commands cached by the old holders are no longer reached through it.
   */
  @Override
  public void injectMembers(StorageRepository instance) {
    injectHttpClient(instance, httpClientProvider.get());
    // The provider is wrapped anew on every call, so the cached command belongs to this
    // repository's own holder.
    injectCheckBikeNoRequest(instance, dagger.internal.DoubleCheck.lazy(checkBikeNoRequestProvider));
    injectPutOutRequest(instance, dagger.internal.DoubleCheck.lazy(putOutRequestProvider));
    injectTransferRequest(instance, dagger.internal.DoubleCheck.lazy(transferRequestProvider));
    injectDepotCountRequest(instance, dagger.internal.DoubleCheck.lazy(depotCountRequestProvider));
    injectPageLoader(instance, dagger.internal.DoubleCheck.lazy(pageLoaderProvider));
    injectBellService(instance, dagger.internal.DoubleCheck.lazy(bellServiceProvider));
  }

    /**
     * The static setters assign package-private fields directly, so they only compile while this
     * class stays in StorageRepository's package; each overwrites the field without a null check.
     */
    public static void injectHttpClient(StorageRepository storageRepository, ComponentProvider componentProvider) {
        storageRepository.httpClient = componentProvider;
    }

    public static void injectCheckBikeNoRequest(StorageRepository storageRepository, Lazy<CheckStorageBikeNoCommand> lazy) {
        storageRepository.checkBikeNoRequest = lazy;
    }

    public static void injectPutOutRequest(StorageRepository storageRepository, Lazy<OutPutStorageCommand> lazy) {
        storageRepository.putOutRequest = lazy;
    }

    public static void injectTransferRequest(StorageRepository storageRepository, Lazy<PutInStorageCommand> lazy) {
        storageRepository.transferRequest = lazy;
    }

    public static void injectDepotCountRequest(StorageRepository storageRepository, Lazy<FindStorageBikeCountCommand> lazy) {
        storageRepository.depotCountRequest = lazy;
    }

    public static void injectPageLoader(StorageRepository storageRepository, Lazy<CommonComponents> lazy) {
        storageRepository.pageLoader = lazy;
    }

    public static void injectBellService(StorageRepository storageRepository, Lazy<BellRequesterImpl> lazy) {
        storageRepository.bellService = lazy;
    }
}
