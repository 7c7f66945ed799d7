/*
 * Builds bike-list view models for the storage screens from an application provider and a
 * repository provider. get calls createModel, which calls the static newInstance, so every request
 * makes a new view model and nothing is cached. create only wraps the two providers in a new
 * factory. The repository is not a constructor argument: the members injector sets it afterwards,
 * so it is available only once newInstance returns.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class BaseEvehicleCityStorageBikeListViewModelFactory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<StorageRepository> repositoryProvider;

  public BaseEvehicleCityStorageBikeListViewModelFactory(
      Provider<Application> applicationProvider, Provider<StorageRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds the object with the current application, then assigns its repository field. A new
   * DoubleCheck.lazy is made for each view model, so the repository is fetched from the provider
   * at most once per view model, on its first get.
   */
  public static BaseEvehicleCityStorageBikeListViewModel newInstance(
      Provider<Application> applicationProvider, Provider<StorageRepository> repositoryProvider) {
    AppMethodBeat.i(127916);
    BaseEvehicleCityStorageBikeListViewModel instance = new BaseEvehicleCityStorageBikeListViewModel(applicationProvider.get());
    BaseEvehicleCityStorageBikeListViewModelMembersInjector.injectRepositoryProvider(instance, DoubleCheck.lazy(repositoryProvider));
    AppMethodBeat.o(127916);
    return instance;
  }

  public static BaseEvehicleCityStorageBikeListViewModelFactory create(
      Provider<Application> applicationProvider, Provider<StorageRepository> repositoryProvider) {
    AppMethodBeat.i(127917);
    BaseEvehicleCityStorageBikeListViewModelFactory factory =
        new BaseEvehicleCityStorageBikeListViewModelFactory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127917);
    return factory;
  }

  public BaseEvehicleCityStorageBikeListViewModel createModel() {
    AppMethodBeat.i(127915);
    BaseEvehicleCityStorageBikeListViewModel model = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127915);
    return model;
  }

  /**
   * Returns Object because the class implements the raw Factory interface, so callers must cast
   * the result.
   */
  @Override
  public Object get() {
    AppMethodBeat.i(127918);
    BaseEvehicleCityStorageBikeListViewModel model = createModel();
    AppMethodBeat.o(127918);
    return model;
  }
}
