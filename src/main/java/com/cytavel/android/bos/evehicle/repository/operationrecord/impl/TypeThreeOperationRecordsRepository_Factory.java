/*
 * Builds TypeThreeOperationRecordsRepository instances for Dagger from two Providers. get
 * delegates to provideInstance, which constructs a new repository on each call and fills both
 * injected fields: storage first through the base class injector, then httpClient through this
 * class's injector. newTypeThreeOperationRecordsRepository builds one with neither field set.
 */
package com.cytavel.android.bos.evehicle.repository.operationrecord.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.storage.access.core.handle.StorageHandle;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypeThreeOperationRecordsRepository_Factory implements Factory<TypeThreeOperationRecordsRepository> {
  private Provider<ComponentProvider> httpClientProvider;

  private Provider<StorageHandle> storageProvider;

  public TypeThreeOperationRecordsRepository_Factory(
      Provider<StorageHandle> storageProvider,
      Provider<ComponentProvider> httpClientProvider) {
    this.storageProvider = storageProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public TypeThreeOperationRecordsRepository get() {
    AppMethodBeat.i(124035);
    // Nothing is cached here, so each get call yields a separate repository with its own provider
    // lookups.
    TypeThreeOperationRecordsRepository instance = provideInstance(storageProvider, httpClientProvider);
    AppMethodBeat.o(124035);
    return instance;
  }

  public static TypeThreeOperationRecordsRepository provideInstance(
      Provider<StorageHandle> storageProvider,
      Provider<ComponentProvider> httpClientProvider) {
    AppMethodBeat.i(124036);
    TypeThreeOperationRecordsRepository instance = new TypeThreeOperationRecordsRepository();
    // The static injectors write the fields directly and skip the null check that injectMembers
    // performs.
    BaseOperationRecordsRepository_MembersInjector.injectStorage(instance, storageProvider.get());
    TypeThreeOperationRecordsRepository_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
    AppMethodBeat.o(124036);
    return instance;
  }

  public static TypeThreeOperationRecordsRepository newTypeThreeOperationRecordsRepository() {
    AppMethodBeat.i(124037);
    // Both fields stay null, so the caller must inject them before getOperationRecords can be
    // used.
    TypeThreeOperationRecordsRepository instance = new TypeThreeOperationRecordsRepository();
    AppMethodBeat.o(124037);
    return instance;
  }
}
