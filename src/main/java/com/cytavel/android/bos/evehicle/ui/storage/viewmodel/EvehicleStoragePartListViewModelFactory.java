/*
 * Builds part-list view models in two steps: the constructor gets the application, then the
 * members injector's static setter attaches the storage repository as a Lazy. get, createModel and
 * newInstance form one chain that creates a new instance on every call.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class EvehicleStoragePartListViewModelFactory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<StorageRepository> repositoryProvider;

  public EvehicleStoragePartListViewModelFactory(Provider<Application> applicationProvider,
      Provider<StorageRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The order matters: the object must exist before injectRepositoryProvider can write its field.
   * Until that line runs, repositoryProvider is unset, so nothing in the constructor can reach the
   * repository. DoubleCheck.lazy defers the provider call until the view model first asks for the
   * repository, then caches the result.
   */
  public static EvehicleStoragePartListViewModel newInstance(Provider<Application> applicationProvider,
      Provider<StorageRepository> repositoryProvider) {
    AppMethodBeat.i(127951);
    EvehicleStoragePartListViewModel instance = new EvehicleStoragePartListViewModel(applicationProvider.get());
    EvehicleStoragePartListViewModelMembersInjector.injectRepositoryProvider(instance, DoubleCheck.lazy(repositoryProvider));
    AppMethodBeat.o(127951);
    return instance;
  }

  /**
   * Holds the providers only; nothing is resolved until a model is requested.
   */
  public static EvehicleStoragePartListViewModelFactory create(
      Provider<Application> applicationProvider, Provider<StorageRepository> repositoryProvider) {
    AppMethodBeat.i(127952);
    EvehicleStoragePartListViewModelFactory factory =
        new EvehicleStoragePartListViewModelFactory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127952);
    return factory;
  }

  public EvehicleStoragePartListViewModel createModel() {
    AppMethodBeat.i(127950);
    EvehicleStoragePartListViewModel model = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127950);
    return model;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(127953);
    EvehicleStoragePartListViewModel model = createModel();
    AppMethodBeat.o(127953);
    return model;
  }
}
