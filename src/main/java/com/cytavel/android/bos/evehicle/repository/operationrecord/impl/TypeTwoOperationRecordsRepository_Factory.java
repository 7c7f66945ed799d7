/*
 * Builds TypeTwoOperationRecordsRepository instances for Dagger from two Providers. get delegates
 * to provideInstance, which constructs a new repository on each call and fills both injected
 * fields: storage first through the base class injector, then httpClient through this class's
 * injector. newTypeTwoOperationRecordsRepository builds one with neither field set.
 */
package com.cytavel.android.bos.evehicle.repository.operationrecord.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.storage.access.core.handle.StorageHandle;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypeTwoOperationRecordsRepository_Factory implements Factory<TypeTwoOperationRecordsRepository> {
  private Provider<ComponentProvider> httpClientProvider;

  private Provider<StorageHandle> storageProvider;

  public TypeTwoOperationRecordsRepository_Factory(
      Provider<StorageHandle> storageProvider,
      Provider<ComponentProvider> httpClientProvider) {
    this.storageProvider = storageProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public TypeTwoOperationRecordsRepository get() {
    AppMethodBeat.i(124030);
    // Nothing is cached here, so each get call yields a separate repository with its own provider
    // lookups.
    TypeTwoOperationRecordsRepository instance = provideInstance(storageProvider, httpClientProvider);
    AppMethodBeat.o(124030);
    return instance;
  }

  public static TypeTwoOperationRecordsRepository provideInstance(
      Provider<StorageHandle> storageProvider,
      Provider<ComponentProvider> httpClientProvider) {
    AppMethodBeat.i(124031);
    TypeTwoOperationRecordsRepository instance = new TypeTwoOperationRecordsRepository();
    // The static injectors write the fields directly and skip the null check that injectMembers
    // performs.
    BaseOperationRecordsRepository_MembersInjector.injectStorage(instance, storageProvider.get());
    TypeTwoOperationRecordsRepository_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
    AppMethodBeat.o(124031);
    return instance;
  }

  public static TypeTwoOperationRecordsRepository newTypeTwoOperationRecordsRepository() {
    AppMethodBeat.i(124032);
    // Both fields stay null, so the caller must inject them before getOperationRecords can be
    // used.
    TypeTwoOperationRecordsRepository instance = new TypeTwoOperationRecordsRepository();
    AppMethodBeat.o(124032);
    return instance;
  }
}
