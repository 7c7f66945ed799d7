/*
 * Builds CityStoreBikeListViewModel instances for Dagger. The application is pulled from its
 * provider at construction, and then two repository providers are wrapped as lazies and written
 * into fields after the object exists. get delegates to createInstance, which delegates to the
 * static newInstance, so every get yields a new view model. The AppMethodBeat.i/o pairs bracket
 * each method for tracing and do not affect the result.
 */
package com.cytavel.android.bos.evehicle.ui.store.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.cytavel.android.bos.evehicle.repository.y.StoreRepository;
import com.cytavel.android.bos.evehicle.ui.storage.viewmodel.BaseEvehicleCityStorageBikeListViewModelMembersInjector;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CityStoreBikeListViewModelFactory  implements Factory<CityStoreBikeListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<StorageRepository> bikeRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public CityStoreBikeListViewModelFactory(Provider<Application> applicationProvider,
      Provider<StorageRepository> bikeRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.bikeRepositoryProvider = bikeRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  public static CityStoreBikeListViewModel newInstance(Provider<Application> applicationProvider,
      Provider<StorageRepository> bikeRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider) {
    AppMethodBeat.i(128082);
    // The constructor receives only the application, so neither repository is available inside the
    // view model's constructor; both arrive in the two injection steps below.
    CityStoreBikeListViewModel cityStoreBikeListViewModel = new CityStoreBikeListViewModel(applicationProvider.get());
    // DoubleCheck.lazy wraps the provider so the StorageRepository is fetched on the first
    // Lazy.get and cached for later calls; the field is set through the superclass's injector.
    BaseEvehicleCityStorageBikeListViewModelMembersInjector.injectRepositoryProvider(cityStoreBikeListViewModel, DoubleCheck.lazy(bikeRepositoryProvider));
    // The same lazy wrapping for StoreRepository, written into the storeRepositoryProvider field
    // by this package's injector; this runs after the superclass field is set.
    CityStoreBikeListViewModelMembersInjector.injectRepository(cityStoreBikeListViewModel, DoubleCheck.lazy(storeRepositoryProvider));
    AppMethodBeat.o(128082);
    return cityStoreBikeListViewModel;
  }

  /**
   * Static helper that only stores the three providers; no view model is built until get is
   * called.
   */
  public static CityStoreBikeListViewModelFactory create(Provider<Application> applicationProvider,
      Provider<StorageRepository> bikeRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider) {
    AppMethodBeat.i(128083);
    CityStoreBikeListViewModelFactory cityStoreBikeListViewModelFactory = new CityStoreBikeListViewModelFactory(applicationProvider, bikeRepositoryProvider, storeRepositoryProvider);
    AppMethodBeat.o(128083);
    return cityStoreBikeListViewModelFactory;
  }

  public CityStoreBikeListViewModel createInstance() {
    AppMethodBeat.i(128081);
    CityStoreBikeListViewModel cityStoreBikeListViewModel = newInstance(applicationProvider, bikeRepositoryProvider, storeRepositoryProvider);
    AppMethodBeat.o(128081);
    return cityStoreBikeListViewModel;
  }

  @Override
  public CityStoreBikeListViewModel get() {
    AppMethodBeat.i(128084);
    CityStoreBikeListViewModel localCityStoreBikeListViewModel = createInstance();
    AppMethodBeat.o(128084);
    return localCityStoreBikeListViewModel;
  }
}
