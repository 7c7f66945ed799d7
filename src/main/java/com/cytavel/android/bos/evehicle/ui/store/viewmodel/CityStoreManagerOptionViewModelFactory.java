/*
 * Builds CityStoreManagerOptionViewModel instances for Dagger, handing the application and an
 * already resolved StoreRepository to the constructor. get calls createInstance, which calls the
 * static newInstance, so every get returns a new view model and queries both providers again. No
 * field injection follows construction, so everything this factory supplies is in place once the
 * constructor runs. The AppMethodBeat.i/o pairs trace method entry and exit only.
 */
package com.cytavel.android.bos.evehicle.ui.store.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.y.StoreRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CityStoreManagerOptionViewModelFactory implements Factory<CityStoreManagerOptionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public CityStoreManagerOptionViewModelFactory(Provider<Application> applicationProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  public static CityStoreManagerOptionViewModel newInstance(Provider<Application> applicationProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    AppMethodBeat.i(128112);
    // storeRepositoryProvider.get() is called here rather than deferred, so any failure to provide
    // the repository surfaces when the view model is created.
    CityStoreManagerOptionViewModel cityStoreManagerOptionViewModel = new CityStoreManagerOptionViewModel(applicationProvider.get(), storeRepositoryProvider.get());
    AppMethodBeat.o(128112);
    return cityStoreManagerOptionViewModel;
  }

  /**
   * Static helper that stores the two providers.
   */
  public static CityStoreManagerOptionViewModelFactory create(Provider<Application> applicationProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    AppMethodBeat.i(128113);
    CityStoreManagerOptionViewModelFactory cityStoreManagerOptionViewModelFactory = new CityStoreManagerOptionViewModelFactory(applicationProvider, storeRepositoryProvider);
    AppMethodBeat.o(128113);
    return cityStoreManagerOptionViewModelFactory;
  }

  public CityStoreManagerOptionViewModel createInstance() {
    AppMethodBeat.i(128111);
    CityStoreManagerOptionViewModel cityStoreManagerOptionViewModel = newInstance(applicationProvider, storeRepositoryProvider);
    AppMethodBeat.o(128111);
    return cityStoreManagerOptionViewModel;
  }

  @Override
  public CityStoreManagerOptionViewModel get() {
    AppMethodBeat.i(128114);
    CityStoreManagerOptionViewModel localCityStoreManagerOptionViewModel = createInstance();
    AppMethodBeat.o(128114);
    return localCityStoreManagerOptionViewModel;
  }
}
