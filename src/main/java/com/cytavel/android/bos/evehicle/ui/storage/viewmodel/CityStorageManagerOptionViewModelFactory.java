/*
 * Creates CityStorageManagerOptionViewModel objects on demand from an application provider and a
 * repository provider held in final fields. Each request runs the chain get, createModel,
 * newInstance and returns a distinct instance. create is just a static way to build the factory.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CityStorageManagerOptionViewModelFactory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<StorageRepository> repositoryProvider;

  public CityStorageManagerOptionViewModelFactory(Provider<Application> applicationProvider,
      Provider<StorageRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Both dependencies are resolved at once and passed to the constructor, so the view model holds
   * the repository from the start and needs no later field injection.
   */
  public static CityStorageManagerOptionViewModel newInstance(
      Provider<Application> applicationProvider, Provider<StorageRepository> repositoryProvider) {
    AppMethodBeat.i(127937);
    CityStorageManagerOptionViewModel model =
        new CityStorageManagerOptionViewModel(applicationProvider.get(), repositoryProvider.get());
    AppMethodBeat.o(127937);
    return model;
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until a model is requested.
   */
  public static CityStorageManagerOptionViewModelFactory create(
      Provider<Application> applicationProvider, Provider<StorageRepository> repositoryProvider) {
    AppMethodBeat.i(127938);
    CityStorageManagerOptionViewModelFactory factory =
        new CityStorageManagerOptionViewModelFactory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127938);
    return factory;
  }

  public CityStorageManagerOptionViewModel createModel() {
    AppMethodBeat.i(127936);
    CityStorageManagerOptionViewModel model = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127936);
    return model;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(127939);
    CityStorageManagerOptionViewModel model = createModel();
    AppMethodBeat.o(127939);
    return model;
  }
}
