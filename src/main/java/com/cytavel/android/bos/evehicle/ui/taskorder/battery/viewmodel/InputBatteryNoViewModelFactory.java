/*
 * Dagger Factory that builds a new BatteryOrderInputBatteryNoViewModel on every get(). get calls
 * createViewModel, which calls the static newInstance, and that method resolves the Application
 * and BatteryOrderRepository providers and passes both to the constructor. The static create
 * builds the factory from the same two providers. Every method body is bracketed by a matching
 * AppMethodBeat.i/o pair with its own id, the Matrix trace library's entry and exit marks.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.battery.BatteryOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InputBatteryNoViewModelFactory implements Factory<BatteryOrderInputBatteryNoViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Held as a provider, not an instance, so the repository is requested again for each ViewModel
   * this factory creates.
   */
  private final Provider<BatteryOrderRepository> repositoryProvider;

  public InputBatteryNoViewModelFactory(Provider<Application> applicationProvider,
      Provider<BatteryOrderRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static BatteryOrderInputBatteryNoViewModel newInstance(
      Provider<Application> applicationProvider,
      Provider<BatteryOrderRepository> repositoryProvider) {
    AppMethodBeat.i(128365);
    // Both providers are resolved at this call, in constructor order: application first,
    // repository second.
    BatteryOrderInputBatteryNoViewModel batteryOrderInputBatteryNoViewModel = new BatteryOrderInputBatteryNoViewModel(applicationProvider.get(), repositoryProvider.get());
    AppMethodBeat.o(128365);
    return batteryOrderInputBatteryNoViewModel;
  }

  public static InputBatteryNoViewModelFactory create(Provider<Application> applicationProvider,
      Provider<BatteryOrderRepository> repositoryProvider) {
    AppMethodBeat.i(128366);
    InputBatteryNoViewModelFactory inputBatteryNoViewModelFactory = new InputBatteryNoViewModelFactory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(128366);
    return inputBatteryNoViewModelFactory;
  }

  public BatteryOrderInputBatteryNoViewModel createViewModel() {
    AppMethodBeat.i(128364);
    BatteryOrderInputBatteryNoViewModel batteryOrderInputBatteryNoViewModel = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(128364);
    return batteryOrderInputBatteryNoViewModel;
  }

  @Override
  public BatteryOrderInputBatteryNoViewModel get() {
    AppMethodBeat.i(128367);
    BatteryOrderInputBatteryNoViewModel batteryOrderInputBatteryNoViewModel = createViewModel();
    AppMethodBeat.o(128367);
    return batteryOrderInputBatteryNoViewModel;
  }
}
