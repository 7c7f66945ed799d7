/*
 * Dagger Factory that builds a new BatteryOrderViewModel on every get(). get calls
 * createViewModel, which calls the static newInstance, which takes the Application and
 * BatteryOrderRepository from the stored providers and runs the constructor. The static create
 * builds the factory itself from the same two providers. Each method body sits between a matching
 * AppMethodBeat.i/o pair sharing one id, the Matrix trace library's entry and exit marks.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.battery.BatteryOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BatteryOrderViewModelFactory implements Factory<BatteryOrderViewModel> {
  /**
   * Only the providers are stored; no ViewModel or repository is cached on the factory.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BatteryOrderRepository> repositoryProvider;

  public BatteryOrderViewModelFactory(Provider<Application> applicationProvider,
      Provider<BatteryOrderRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static BatteryOrderViewModel newInstance(Provider<Application> applicationProvider,
      Provider<BatteryOrderRepository> repositoryProvider) {
    AppMethodBeat.i(128385);
    // Both providers are resolved at call time, so each new ViewModel receives whatever instances
    // the providers supply at that moment.
    BatteryOrderViewModel batteryOrderViewModel = new BatteryOrderViewModel(applicationProvider.get(), repositoryProvider.get());
    AppMethodBeat.o(128385);
    return batteryOrderViewModel;
  }

  public static BatteryOrderViewModelFactory create(Provider<Application> applicationProvider,
      Provider<BatteryOrderRepository> repositoryProvider) {
    AppMethodBeat.i(128386);
    BatteryOrderViewModelFactory batteryOrderViewModelFactory = new BatteryOrderViewModelFactory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(128386);
    return batteryOrderViewModelFactory;
  }

  public BatteryOrderViewModel createViewModel() {
    AppMethodBeat.i(128384);
    BatteryOrderViewModel batteryOrderViewModel = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(128384);
    return batteryOrderViewModel;
  }

  @Override
  public BatteryOrderViewModel get() {
    AppMethodBeat.i(128387);
    BatteryOrderViewModel batteryOrderViewModel = createViewModel();
    AppMethodBeat.o(128387);
    return batteryOrderViewModel;
  }
}
