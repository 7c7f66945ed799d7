/*
 * Builds CityStoreScanViewModel instances for Dagger by resolving the application and
 * StoreRepository from their providers and passing both to the @Inject constructor. get calls
 * createInstance, which calls the static newInstance, so each get returns a new view model whose
 * storageInfo is still unset and whose putInMode is still true. No members injection step follows
 * the constructor. The AppMethodBeat.i/o pairs trace method entry and exit and do not change
 * results.
 */
package com.cytavel.android.bos.evehicle.ui.store.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.y.StoreRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CityStoreScanViewModelFactory implements Factory<CityStoreScanViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public CityStoreScanViewModelFactory(Provider<Application> applicationProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  public static CityStoreScanViewModel newInstance(Provider<Application> applicationProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    AppMethodBeat.i(128120);
    // Each call requests the repository again; whether that is the same instance depends on the
    // provider's scope.
    CityStoreScanViewModel cityStoreScanViewModel = new CityStoreScanViewModel(applicationProvider.get(), storeRepositoryProvider.get());
    AppMethodBeat.o(128120);
    return cityStoreScanViewModel;
  }

  /**
   * Only stores the providers.
   */
  public static CityStoreScanViewModelFactory create(Provider<Application> applicationProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    AppMethodBeat.i(128121);
    CityStoreScanViewModelFactory cityStoreScanViewModelFactory = new CityStoreScanViewModelFactory(applicationProvider, storeRepositoryProvider);
    AppMethodBeat.o(128121);
    return cityStoreScanViewModelFactory;
  }

  public CityStoreScanViewModel createInstance() {
    AppMethodBeat.i(128119);
    CityStoreScanViewModel cityStoreScanViewModel = newInstance(applicationProvider, storeRepositoryProvider);
    AppMethodBeat.o(128119);
    return cityStoreScanViewModel;
  }

  @Override
  public CityStoreScanViewModel get() {
    AppMethodBeat.i(128122);
    CityStoreScanViewModel localCityStoreScanViewModel = createInstance();
    AppMethodBeat.o(128122);
    return localCityStoreScanViewModel;
  }
}
