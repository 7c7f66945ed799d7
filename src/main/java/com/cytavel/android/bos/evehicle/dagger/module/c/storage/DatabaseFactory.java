/*
 * Supplies the Room database by holding an Application provider and calling
 * ServiceModule.provideDatabase on each request. get runs createDatabase, then
 * provideDatabaseFromProvider, which takes the Application and passes it to provideDatabase. A
 * null result from the module fails with the quoted message. Nothing is cached in this factory, so
 * each get runs the whole Room builder chain again, and every method is bracketed by
 * AppMethodBeat.i and o under matching ids.
 */
package com.cytavel.android.bos.evehicle.dagger.module.c.storage;

import android.app.Application;

import com.cytavel.android.bos.evehicle.storage.room.AppRoomDatabase;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseFactory implements Factory {
  private final Provider<Application> applicationProvider;

  public DatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static AppRoomDatabase provideDatabase(Application application) {
    AppMethodBeat.i(122488);
    AppRoomDatabase appRoomDatabase = Preconditions.checkNotNull(ServiceModule.provideDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
    AppMethodBeat.o(122488);
    return appRoomDatabase;
  }

  public static AppRoomDatabase provideDatabaseFromProvider(
      Provider<Application> applicationProvider) {
    AppMethodBeat.i(122486);
    AppRoomDatabase appRoomDatabase = provideDatabase(applicationProvider.get());
    AppMethodBeat.o(122486);
    return appRoomDatabase;
  }

  /**
   * Wraps the constructor in trace marks. The Application provider is not read until get.
   */
  public static DatabaseFactory create(Provider<Application> applicationProvider) {
    AppMethodBeat.i(122487);
    DatabaseFactory databaseFactory = new DatabaseFactory(applicationProvider);
    AppMethodBeat.o(122487);
    return databaseFactory;
  }

  public AppRoomDatabase createDatabase() {
    AppMethodBeat.i(122485);
    AppRoomDatabase appRoomDatabase = provideDatabaseFromProvider(applicationProvider);
    AppMethodBeat.o(122485);
    return appRoomDatabase;
  }

  /**
   * Returns Object, so callers must cast the result to AppRoomDatabase.
   */
  @Override
  public Object get() {
    AppMethodBeat.i(122489);
    AppRoomDatabase appRoomDatabase = createDatabase();
    AppMethodBeat.o(122489);
    return appRoomDatabase;
  }
}
