/*
 * Builds TypeOneOperationRecordsRepository instances for Dagger from two Providers. get delegates
 * to provideInstance, which constructs a new repository on each call and fills both injected
 * fields: storage first through the base class injector, then httpClient through this class's
 * injector. newTypeOneOperationRecordsRepository builds one with neither field set.
 */
package com.cytavel.android.bos.evehicle.repository.operationrecord.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.storage.access.core.handle.StorageHandle;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypeOneOperationRecordsRepository_Factory implements Factory<TypeOneOperationRecordsRepository> {
  private Provider<ComponentProvider> httpClientProvider;

  private Provider<StorageHandle> storageProvider;

  public TypeOneOperationRecordsRepository_Factory(
      Provider<StorageHandle> storageProvider,
      Provider<ComponentProvider> httpClientProvider) {
    this.storageProvider = storageProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public TypeOneOperationRecordsRepository get() {
    AppMethodBeat.i(124025);
    // Nothing is cached here, so each get call yields a separate repository with its own provider
    // lookups.
    TypeOneOperationRecordsRepository instance = provideInstance(storageProvider, httpClientProvider);
    AppMethodBeat.o(124025);
    return instance;
  }

  public static TypeOneOperationRecordsRepository provideInstance(
      Provider<StorageHandle> storageProvider,
      Provider<ComponentProvider> httpClientProvider) {
    AppMethodBeat.i(124026);
    TypeOneOperationRecordsRepository instance = new TypeOneOperationRecordsRepository();
    // The static injectors write the fields directly and skip the null check that injectMembers
    // performs.
    BaseOperationRecordsRepository_MembersInjector.injectStorage(instance, storageProvider.get());
    TypeOneOperationRecordsRepository_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
    AppMethodBeat.o(124026);
    return instance;
  }

  public static TypeOneOperationRecordsRepository newTypeOneOperationRecordsRepository() {
    AppMethodBeat.i(124027);
    // Both fields stay null, so the caller must inject them before getOperationRecords can be
    // used.
    TypeOneOperationRecordsRepository instance = new TypeOneOperationRecordsRepository();
    AppMethodBeat.o(124027);
    return instance;
  }
}
