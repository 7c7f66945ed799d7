/*
 * Builds CityStoreMainViewModel instances for Dagger in two steps: it constructs with the
 * application, then sets the repositoryProvider field to a Lazy around the StoreRepository
 * provider. Each get goes through createInstance to the static newInstance and returns a new view
 * model. Because the repository is injected after the constructor returns, the constructor cannot
 * use it. The repository itself is not requested until the view model first calls get on the Lazy.
 */
package com.cytavel.android.bos.evehicle.ui.store.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.y.StoreRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CityStoreMainViewModelFactory implements Factory<CityStoreMainViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public CityStoreMainViewModelFactory(Provider<Application> applicationProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  public static CityStoreMainViewModel newInstance(Provider<Application> applicationProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    AppMethodBeat.i(128098);
    CityStoreMainViewModel cityStoreMainViewModel = new CityStoreMainViewModel(applicationProvider.get());
    // DoubleCheck.lazy caches the first value it fetches, so this view model sees one
    // StoreRepository instance across all its calls.
    CityStoreMainViewModelMembersInjector.injectRepository(cityStoreMainViewModel, DoubleCheck.lazy(storeRepositoryProvider));
    AppMethodBeat.o(128098);
    return cityStoreMainViewModel;
  }

  /**
   * Only keeps the providers; nothing is built here.
   */
  public static CityStoreMainViewModelFactory create(Provider<Application> applicationProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    AppMethodBeat.i(128099);
    CityStoreMainViewModelFactory cityStoreMainViewModelFactory = new CityStoreMainViewModelFactory(applicationProvider, storeRepositoryProvider);
    AppMethodBeat.o(128099);
    return cityStoreMainViewModelFactory;
  }

  public CityStoreMainViewModel createInstance() {
    AppMethodBeat.i(128097);
    CityStoreMainViewModel cityStoreMainViewModel = newInstance(applicationProvider, storeRepositoryProvider);
    AppMethodBeat.o(128097);
    return cityStoreMainViewModel;
  }

  @Override
  public CityStoreMainViewModel get() {
    AppMethodBeat.i(128100);
    CityStoreMainViewModel localCityStoreMainViewModel = createInstance();
    AppMethodBeat.o(128100);
    return localCityStoreMainViewModel;
  }
}
