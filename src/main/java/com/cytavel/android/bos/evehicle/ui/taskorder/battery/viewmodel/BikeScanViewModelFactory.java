/*
 * Dagger Factory that creates a new BatteryOrderBikeScanViewModel on each get(), through
 * createViewModel and the static newInstance. That method resolves the Application and
 * BatteryOrderRepository providers and passes both to the constructor. The static create builds
 * the factory from the same two providers. Every body is wrapped in a matching AppMethodBeat.i/o
 * pair with one id, the Matrix trace library's entry and exit marks.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.battery.BatteryOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BikeScanViewModelFactory implements Factory<BatteryOrderBikeScanViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BatteryOrderRepository> repositoryProvider;

  public BikeScanViewModelFactory(Provider<Application> applicationProvider,
      Provider<BatteryOrderRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static BatteryOrderBikeScanViewModel newInstance(Provider<Application> applicationProvider,
      Provider<BatteryOrderRepository> repositoryProvider) {
    AppMethodBeat.i(128335);
    // Providers are resolved at call time, so each ViewModel gets whatever repository instance the
    // provider supplies then; the factory itself holds no instances.
    BatteryOrderBikeScanViewModel batteryOrderBikeScanViewModel = new BatteryOrderBikeScanViewModel(applicationProvider.get(), repositoryProvider.get());
    AppMethodBeat.o(128335);
    return batteryOrderBikeScanViewModel;
  }

  public static BikeScanViewModelFactory create(Provider<Application> applicationProvider,
      Provider<BatteryOrderRepository> repositoryProvider) {
    AppMethodBeat.i(128336);
    BikeScanViewModelFactory bikeScanViewModelFactory = new BikeScanViewModelFactory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(128336);
    return bikeScanViewModelFactory;
  }

  public BatteryOrderBikeScanViewModel createViewModel() {
    AppMethodBeat.i(128334);
    BatteryOrderBikeScanViewModel batteryOrderBikeScanViewModel = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(128334);
    return batteryOrderBikeScanViewModel;
  }

  @Override
  public BatteryOrderBikeScanViewModel get() {
    AppMethodBeat.i(128337);
    BatteryOrderBikeScanViewModel batteryOrderBikeScanViewModel = createViewModel();
    AppMethodBeat.o(128337);
    return batteryOrderBikeScanViewModel;
  }
}
