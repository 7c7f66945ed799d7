/*
 * Builds CityStorageManagerOptionViewModel2 instances and passes the application and the
 * repository straight to the constructor. get calls createModel, which calls newInstance, so each
 * request yields a new view model. create only wraps the two providers in a new factory.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CityStorageManagerOptionViewModel2Factory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<StorageRepository> repositoryProvider;

  public CityStorageManagerOptionViewModel2Factory(Provider<Application> applicationProvider,
      Provider<StorageRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Both providers are resolved here, at construction, so the repository is obtained even if the
   * view model never uses it. Any exception thrown by either provider comes out of this call.
   */
  public static CityStorageManagerOptionViewModel2 newInstance(
      Provider<Application> applicationProvider, Provider<StorageRepository> repositoryProvider) {
    AppMethodBeat.i(127933);
    CityStorageManagerOptionViewModel2 model =
        new CityStorageManagerOptionViewModel2(applicationProvider.get(), repositoryProvider.get());
    AppMethodBeat.o(127933);
    return model;
  }

  public static CityStorageManagerOptionViewModel2Factory create(
      Provider<Application> applicationProvider, Provider<StorageRepository> repositoryProvider) {
    AppMethodBeat.i(127934);
    CityStorageManagerOptionViewModel2Factory factory =
        new CityStorageManagerOptionViewModel2Factory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127934);
    return factory;
  }

  public CityStorageManagerOptionViewModel2 createModel() {
    AppMethodBeat.i(127932);
    CityStorageManagerOptionViewModel2 model = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127932);
    return model;
  }

  /**
   * Returns Object because the raw Factory type is implemented; the value is always a
   * CityStorageManagerOptionViewModel2.
   */
  @Override
  public Object get() {
    AppMethodBeat.i(127935);
    CityStorageManagerOptionViewModel2 model = createModel();
    AppMethodBeat.o(127935);
    return model;
  }
}
