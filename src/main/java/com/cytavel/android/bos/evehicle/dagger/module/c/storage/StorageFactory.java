/*
 * Supplies the StorageProvider by holding an AppRoomDatabase provider and calling
 * ServiceModule.provideStorage with its value on each request. get runs createStorage, then
 * provideStorageFromProvider, then provideStorage, which fails with the quoted message on a null
 * result. The database provider is read on every call and nothing is kept, so each get wraps the
 * database in a new RoomStorageProvider.
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import com.cytavel.android.bos.evehicle.storage.access.StorageProvider;
import com.cytavel.android.bos.evehicle.storage.room.AppRoomDatabase;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageFactory implements Factory {
  private final Provider<AppRoomDatabase> databaseProvider;

  public StorageFactory(Provider<AppRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static StorageProvider provideStorage(AppRoomDatabase db) {
    AppMethodBeat.i(122483);
    // Only a null result from the module is rejected. A null database is passed into
    // RoomStorageProvider without a check here.
    StorageProvider storageProvider = Preconditions.checkNotNull(ServiceModule.provideStorage(db), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122483);
    return storageProvider;
  }

  public static StorageProvider provideStorageFromProvider(
      Provider<AppRoomDatabase> databaseProvider) {
    AppMethodBeat.i(122481);
    StorageProvider storageProvider = provideStorage(databaseProvider.get());
    AppMethodBeat.o(122481);
    return storageProvider;
  }

  public static StorageFactory create(Provider<AppRoomDatabase> databaseProvider) {
    AppMethodBeat.i(122482);
    StorageFactory storageFactory = new StorageFactory(databaseProvider);
    AppMethodBeat.o(122482);
    return storageFactory;
  }

  public StorageProvider createStorage() {
    AppMethodBeat.i(122480);
    StorageProvider storageProvider = provideStorageFromProvider(databaseProvider);
    AppMethodBeat.o(122480);
    return storageProvider;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(122484);
    StorageProvider storageProvider = createStorage();
    AppMethodBeat.o(122484);
    return storageProvider;
  }
}
