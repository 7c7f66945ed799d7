/*
 * Supplies CityStorageScanViewModel instances built from the application and the storage
 * repository. Requests go from get to createModel to newInstance, and each produces a new object
 * that receives both dependencies through its constructor.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CityStorageScanViewModelFactory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<StorageRepository> repositoryProvider;

  public CityStorageScanViewModelFactory(Provider<Application> applicationProvider,
      Provider<StorageRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call invokes both providers once. Whether scan view models share one repository depends
   * on how that provider is scoped, which this factory does not control.
   */
  public static CityStorageScanViewModel newInstance(Provider<Application> applicationProvider,
      Provider<StorageRepository> repositoryProvider) {
    AppMethodBeat.i(127942);
    CityStorageScanViewModel model =
        new CityStorageScanViewModel(applicationProvider.get(), repositoryProvider.get());
    AppMethodBeat.o(127942);
    return model;
  }

  public static CityStorageScanViewModelFactory create(Provider<Application> applicationProvider,
      Provider<StorageRepository> repositoryProvider) {
    AppMethodBeat.i(127943);
    CityStorageScanViewModelFactory factory =
        new CityStorageScanViewModelFactory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127943);
    return factory;
  }

  /**
   * Typed entry point; use it instead of get when the caller needs a CityStorageScanViewModel
   * directly.
   */
  public CityStorageScanViewModel createModel() {
    AppMethodBeat.i(127941);
    CityStorageScanViewModel model = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127941);
    return model;
  }

  /**
   * Comes through the raw Factory interface, so the view model type is lost unless the caller
   * casts.
   */
  @Override
  public Object get() {
    AppMethodBeat.i(127944);
    CityStorageScanViewModel model = createModel();
    AppMethodBeat.o(127944);
    return model;
  }
}
