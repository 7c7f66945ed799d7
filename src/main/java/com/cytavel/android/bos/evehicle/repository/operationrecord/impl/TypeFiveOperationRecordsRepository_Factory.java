/*
 * Builds TypeFiveOperationRecordsRepository instances for Dagger from two Providers. get delegates
 * to provideInstance, which constructs a new repository on each call and fills both injected
 * fields: storage first through the base class injector, then httpClient through this class's
 * injector. newTypeFiveOperationRecordsRepository builds one with neither field set.
 */
package com.cytavel.android.bos.evehicle.repository.operationrecord.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.storage.access.core.handle.StorageHandle;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypeFiveOperationRecordsRepository_Factory implements Factory<TypeFiveOperationRecordsRepository> {
  private Provider<ComponentProvider> httpClientProvider;

  private Provider<StorageHandle> storageProvider;

  public TypeFiveOperationRecordsRepository_Factory(
      Provider<StorageHandle> storageProvider,
      Provider<ComponentProvider> httpClientProvider) {
    this.storageProvider = storageProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public TypeFiveOperationRecordsRepository get() {
    AppMethodBeat.i(124045);
    // Nothing is cached here, so each get call yields a separate repository with its own provider
    // lookups.
    TypeFiveOperationRecordsRepository instance = provideInstance(storageProvider, httpClientProvider);
    AppMethodBeat.o(124045);
    return instance;
  }

  public static TypeFiveOperationRecordsRepository provideInstance(
      Provider<StorageHandle> storageProvider,
      Provider<ComponentProvider> httpClientProvider) {
    AppMethodBeat.i(124046);
    TypeFiveOperationRecordsRepository instance = new TypeFiveOperationRecordsRepository();
    // The static injectors write the fields directly and skip the null check that injectMembers
    // performs.
    BaseOperationRecordsRepository_MembersInjector.injectStorage(instance, storageProvider.get());
    TypeFiveOperationRecordsRepository_MembersInjector.injectHttpClient(instance, httpClientProvider.get());
    AppMethodBeat.o(124046);
    return instance;
  }

  public static TypeFiveOperationRecordsRepository newTypeFiveOperationRecordsRepository() {
    AppMethodBeat.i(124047);
    // Both fields stay null, so the caller must inject them before getOperationRecords can be
    // used.
    TypeFiveOperationRecordsRepository instance = new TypeFiveOperationRecordsRepository();
    AppMethodBeat.o(124047);
    return instance;
  }
}
