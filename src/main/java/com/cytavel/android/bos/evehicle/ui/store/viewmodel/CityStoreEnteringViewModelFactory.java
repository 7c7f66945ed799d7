/*
 * Builds CityStoreEnteringViewModel instances for Dagger by passing the application and a
 * StoreRepository straight to its constructor. get calls createInstance, which calls the static
 * newInstance, so each get produces a new view model and asks both providers for values again. No
 * Lazy wrapping or field injection is involved, so the repository is resolved at construction
 * time. The AppMethodBeat.i/o pairs only trace method entry and exit.
 */
package com.cytavel.android.bos.evehicle.ui.store.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.y.StoreRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CityStoreEnteringViewModelFactory implements Factory<CityStoreEnteringViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public CityStoreEnteringViewModelFactory(Provider<Application> applicationProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  public static CityStoreEnteringViewModel newInstance(Provider<Application> applicationProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    AppMethodBeat.i(128090);
    // Both providers are read here, once per view model; the repository is resolved eagerly and
    // handed to the constructor, so the view model can use it from its first line.
    CityStoreEnteringViewModel cityStoreEnteringViewModel = new CityStoreEnteringViewModel(applicationProvider.get(), storeRepositoryProvider.get());
    AppMethodBeat.o(128090);
    return cityStoreEnteringViewModel;
  }

  /**
   * Stores the providers without creating anything.
   */
  public static CityStoreEnteringViewModelFactory create(Provider<Application> applicationProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    AppMethodBeat.i(128091);
    CityStoreEnteringViewModelFactory cityStoreEnteringViewModelFactory = new CityStoreEnteringViewModelFactory(applicationProvider, storeRepositoryProvider);
    AppMethodBeat.o(128091);
    return cityStoreEnteringViewModelFactory;
  }

  public CityStoreEnteringViewModel createInstance() {
    AppMethodBeat.i(128089);
    CityStoreEnteringViewModel cityStoreEnteringViewModel = newInstance(applicationProvider, storeRepositoryProvider);
    AppMethodBeat.o(128089);
    return cityStoreEnteringViewModel;
  }

  @Override
  public CityStoreEnteringViewModel get() {
    AppMethodBeat.i(128092);
    CityStoreEnteringViewModel localCityStoreEnteringViewModel = createInstance();
    AppMethodBeat.o(128092);
    return localCityStoreEnteringViewModel;
  }
}
