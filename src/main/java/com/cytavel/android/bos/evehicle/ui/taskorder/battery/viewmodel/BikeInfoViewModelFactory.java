/*
 * Dagger Factory whose get() builds a new BatteryOrderBikeInfoViewModel each time. It goes through
 * createViewModel and the static newInstance, which resolves three providers: the Application,
 * BatteryOrderRepository and ImageUploadRepository. The static create assembles the factory from
 * those same providers. Every method body is bracketed by a matching AppMethodBeat.i/o pair with
 * its own id, which marks entry and exit for the Matrix trace library.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.repository.battery.BatteryOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BikeInfoViewModelFactory implements Factory<BatteryOrderBikeInfoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BatteryOrderRepository> repositoryProvider;

  /**
   * The third dependency, beyond the pair the other battery-order factories use; the ViewModel
   * receives it as its last constructor argument.
   */
  private final Provider<ImageUploadRepository> imageUploadProvider;

  public BikeInfoViewModelFactory(Provider<Application> applicationProvider,
      Provider<BatteryOrderRepository> repositoryProvider,
      Provider<ImageUploadRepository> imageUploadProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.imageUploadProvider = imageUploadProvider;
  }

  public static BatteryOrderBikeInfoViewModel newInstance(
      Provider<Application> applicationProvider,
      Provider<BatteryOrderRepository> repositoryProvider,
      Provider<ImageUploadRepository> imageUploadProvider) {
    AppMethodBeat.i(128322);
    // Arguments are passed in constructor order: application, order repository, then image-upload
    // repository. Swapping the two repository providers would not compile, because their types
    // differ.
    BatteryOrderBikeInfoViewModel batteryOrderBikeInfoViewModel = new BatteryOrderBikeInfoViewModel(applicationProvider.get(), repositoryProvider.get(), imageUploadProvider.get());
    AppMethodBeat.o(128322);
    return batteryOrderBikeInfoViewModel;
  }

  public static BikeInfoViewModelFactory create(Provider<Application> applicationProvider,
      Provider<BatteryOrderRepository> repositoryProvider,
      Provider<ImageUploadRepository> imageUploadProvider) {
    AppMethodBeat.i(128323);
    // The factory keeps the providers themselves, so every get() resolves them again rather than
    // reusing earlier instances.
    BikeInfoViewModelFactory bikeInfoViewModelFactory = new BikeInfoViewModelFactory(applicationProvider, repositoryProvider, imageUploadProvider);
    AppMethodBeat.o(128323);
    return bikeInfoViewModelFactory;
  }

  public BatteryOrderBikeInfoViewModel createViewModel() {
    AppMethodBeat.i(128321);
    BatteryOrderBikeInfoViewModel batteryOrderBikeInfoViewModel = newInstance(applicationProvider, repositoryProvider, imageUploadProvider);
    AppMethodBeat.o(128321);
    return batteryOrderBikeInfoViewModel;
  }

  @Override
  public BatteryOrderBikeInfoViewModel get() {
    AppMethodBeat.i(128324);
    BatteryOrderBikeInfoViewModel batteryOrderBikeInfoViewModel = createViewModel();
    AppMethodBeat.o(128324);
    return batteryOrderBikeInfoViewModel;
  }
}
