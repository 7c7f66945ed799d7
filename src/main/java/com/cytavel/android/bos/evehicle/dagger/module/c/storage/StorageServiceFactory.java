/*
 * Obtains a StorageHandle by taking a StorageProvider from an injected provider and passing it to
 * ServiceModule.provideStorageHandle. get() calls provideStorageServiceInstance, which hands the
 * stored provider to proxyProvideStorageService; that reads it and calls provideStorageService,
 * which runs the module and checks the result. create builds the factory without reading the
 * provider, and the static methods let callers skip the instance when they already hold a provider
 * or a StorageProvider.
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import com.cytavel.android.bos.evehicle.storage.access.StorageProvider;
import com.cytavel.android.bos.evehicle.storage.access.core.handle.StorageHandle;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies StorageHandle from a StorageProvider through ServiceModule.provideStorageHandle. The provider
 * is read on every get(), and no handle is cached here.
 */
public final class StorageServiceFactory
  implements Factory<StorageHandle>
{
  /**
   * The StorageProvider source; only the reference is held, and it is read in
   * proxyProvideStorageService.
   */
  private final Provider<StorageProvider> storageProvider;
  
  public StorageServiceFactory(Provider<StorageProvider> storageProviderSource)
  {
    this.storageProvider = storageProviderSource;
  }
  
  /**
   * A null result from provideStorageHandle throws NullPointerException with the message below, so a
   * handle from here is never null.
   */
  public static StorageHandle provideStorageService(StorageProvider provider)
  {
    AppMethodBeat.i(122538);
    StorageHandle handle = Preconditions.checkNotNull(ServiceModule.provideStorageHandle(provider), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122538);
    return handle;
  }
  
  public static StorageHandle proxyProvideStorageService(Provider<StorageProvider> storageProviderSource)
  {
    AppMethodBeat.i(122536);
    // If the source throws, the exception propagates and the module is never called.
    StorageHandle handle = provideStorageService(storageProviderSource.get());
    AppMethodBeat.o(122536);
    return handle;
  }
  
  public static StorageServiceFactory create(Provider<StorageProvider> storageProviderSource)
  {
    AppMethodBeat.i(122537);
    StorageServiceFactory factory = new StorageServiceFactory(storageProviderSource);
    AppMethodBeat.o(122537);
    return factory;
  }
  
  public StorageHandle provideStorageServiceInstance()
  {
    AppMethodBeat.i(122535);
    StorageHandle handle = proxyProvideStorageService(this.storageProvider);
    AppMethodBeat.o(122535);
    return handle;
  }
  
  @Override
  public StorageHandle get()
  {
    AppMethodBeat.i(122539);
    StorageHandle handle = provideStorageServiceInstance();
    AppMethodBeat.o(122539);
    return handle;
  }
}
