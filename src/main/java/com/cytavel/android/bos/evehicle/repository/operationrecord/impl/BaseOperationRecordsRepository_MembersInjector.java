/*
 * Puts a StorageHandle into the storage field of a BaseOperationRecordsRepository. It takes the
 * value either from the held Provider on each injectMembers call or directly through the static
 * injectStorage that the subclass factories use.
 */
package com.cytavel.android.bos.evehicle.repository.operationrecord.impl;

import com.cytavel.android.bos.evehicle.storage.access.core.handle.StorageHandle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseOperationRecordsRepository_MembersInjector implements MembersInjector<BaseOperationRecordsRepository> {
  private final Provider<StorageHandle> storageProvider;

  public BaseOperationRecordsRepository_MembersInjector(Provider<StorageHandle> storageProvider) {
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public void injectMembers(BaseOperationRecordsRepository instance) {
    // Stops with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storage = storageProvider.get();
  }

  public static void injectStorage(BaseOperationRecordsRepository instance, StorageHandle storage) {
    instance.storage = storage;
  }
}
