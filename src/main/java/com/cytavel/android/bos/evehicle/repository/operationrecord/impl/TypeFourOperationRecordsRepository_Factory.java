/*
 * Builds TypeFourOperationRecordsRepository instances for Dagger from two Providers. get delegates
 * to provideInstance, which constructs a new repository on each call and fills both injected
 * fields: storage first through the base class injector, then httpClient through this class's
 * injector. newTypeFourOperationRecordsRepository builds one with neither field set.
 */
package com.cytavel.android.bos.evehicle.repository.operationrecord.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.storage.access.core.handle.StorageHandle;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypeFourOperationRecordsRepository_Factory implements Factory<TypeFourOperationRecordsRepository> {
  private Provider<ComponentProvider> httpClientProvider;

  private Provider<StorageHandle> storageProvider;

  public TypeFourOperationRecordsRepository_Factory(
      Provider<StorageHandle> storageProvider,
      Provider<ComponentProvider> httpClientProvider) {
    this.storageProvider = storageProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public TypeFourOperationRecordsRepository get() {
    AppMethodBeat.i(124040);
    // Nothing is cached here, so each get call yields a separate repository with its own provider
    // lookups.
    TypeFourOperationRecordsRepository instance = provideInstance(storageProvider, httpClientProvider);
    AppMethodBeat.o(124040);
    return instance;
  }

  public static TypeFourOperationRecordsRepository provideInstance(
      Provider<StorageHandle> storageProvider,
      Provider<ComponentProvider> httpClientProvider) {
    AppMethodBeat.i(124041);
    TypeFourOperationRecordsRepository instance = new TypeFourOperationRecordsRepository();
    // The static injectors write the fields directly and skip the null check that injectMembers
    // performs.
    BaseOperationRecordsRepository_MembersInjector.injectStorage(instance, storageProvider.get());
    TypeFourOperationRecordsRepository_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
    AppMethodBeat.o(124041);
    return instance;
  }

  public static TypeFourOperationRecordsRepository newTypeFourOperationRecordsRepository() {
    AppMethodBeat.i(124042);
    // Both fields stay null, so the caller must inject them before getOperationRecords can be
    // used.
    TypeFourOperationRecordsRepository instance = new TypeFourOperationRecordsRepository();
    AppMethodBeat.o(124042);
    return instance;
  }
}
