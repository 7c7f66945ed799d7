/*
 * Dagger Factory that creates a new BatteryOrderFilterViewModel on every get(), going through
 * createViewModel and the static newInstance. Unlike the other battery-order factories, it
 * resolves only the Application at once. The StorageStoreRepository provider is wrapped so the
 * repository is fetched on first use. The static create builds the factory from the two providers.
 * Each body sits between a matching AppMethodBeat.i/o pair sharing one id, used as entry and exit
 * marks by the Matrix trace library.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.battery.StorageStoreRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FilterViewModelFactory implements Factory<BatteryOrderFilterViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<StorageStoreRepository> repositoryProvider;

  public FilterViewModelFactory(Provider<Application> applicationProvider,
      Provider<StorageStoreRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static BatteryOrderFilterViewModel newInstance(Provider<Application> applicationProvider,
      Provider<StorageStoreRepository> repositoryProvider) {
    AppMethodBeat.i(128359);
    // The application is resolved with get(), while the repository is handed on lazily.
    BatteryOrderFilterViewModel batteryOrderFilterViewModel = new BatteryOrderFilterViewModel(applicationProvider.get(), dagger.internal.DoubleCheck.lazy(repositoryProvider));
    AppMethodBeat.o(128359);
    return batteryOrderFilterViewModel;
  }

  public static FilterViewModelFactory create(Provider<Application> applicationProvider,
      Provider<StorageStoreRepository> repositoryProvider) {
    AppMethodBeat.i(128360);
    // Only the providers are kept here, so no repository is created until some ViewModel first
    // asks its Lazy for one.
    FilterViewModelFactory filterViewModelFactory = new FilterViewModelFactory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(128360);
    return filterViewModelFactory;
  }

  public BatteryOrderFilterViewModel createViewModel() {
    AppMethodBeat.i(128358);
    BatteryOrderFilterViewModel batteryOrderFilterViewModel = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(128358);
    return batteryOrderFilterViewModel;
  }

  @Override
  public BatteryOrderFilterViewModel get() {
    AppMethodBeat.i(128361);
    BatteryOrderFilterViewModel batteryOrderFilterViewModel = createViewModel();
    AppMethodBeat.o(128361);
    return batteryOrderFilterViewModel;
  }
}
