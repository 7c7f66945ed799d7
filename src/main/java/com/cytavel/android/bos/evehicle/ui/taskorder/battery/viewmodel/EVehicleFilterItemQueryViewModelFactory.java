/*
 * Builds EVehicleFilterItemQueryViewModel instances from two injected providers, one for the
 * Application and one for a ParkPointQueryRepository. The constructor or create only stores the
 * providers. Each get call goes through createViewModel into newInstance, which reads both
 * providers at that moment and passes their values to the view model constructor, so every call
 * returns a new view model. The AppMethodBeat i and o calls bracket each method for Matrix trace
 * timing and do not affect the result.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.ParkPointQueryRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EVehicleFilterItemQueryViewModelFactory
  implements Factory
{
  /**
   * Read lazily: neither provider is queried until a view model is requested.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<ParkPointQueryRepository> apiProvider;
  
  public EVehicleFilterItemQueryViewModelFactory(Provider<Application> paramapplicationProvider, Provider<ParkPointQueryRepository> paramapiProvider)
  {
    this.applicationProvider = paramapplicationProvider;
    this.apiProvider = paramapiProvider;
  }
  
  /**
   * Unwraps both providers at call time, the application first and then the repository, and builds
   * a new view model from them.
   */
  public static EVehicleFilterItemQueryViewModel newInstance(Provider<Application> paramapplicationProvider, Provider<ParkPointQueryRepository> paramapiProvider)
  {
    AppMethodBeat.i(128397);
    EVehicleFilterItemQueryViewModel localEVehicleFilterItemQueryViewModel = new EVehicleFilterItemQueryViewModel(paramapplicationProvider.get(), paramapiProvider.get());
    AppMethodBeat.o(128397);
    return localEVehicleFilterItemQueryViewModel;
  }
  
  /**
   * Only wraps the providers; no view model is built here.
   */
  public static EVehicleFilterItemQueryViewModelFactory create(Provider<Application> paramapplicationProvider, Provider<ParkPointQueryRepository> paramapiProvider)
  {
    AppMethodBeat.i(128398);
    EVehicleFilterItemQueryViewModelFactory localFactory = new EVehicleFilterItemQueryViewModelFactory(paramapplicationProvider, paramapiProvider);
    AppMethodBeat.o(128398);
    return localFactory;
  }
  
  public EVehicleFilterItemQueryViewModel createViewModel()
  {
    AppMethodBeat.i(128396);
    EVehicleFilterItemQueryViewModel localEVehicleFilterItemQueryViewModel = newInstance(this.applicationProvider, this.apiProvider);
    AppMethodBeat.o(128396);
    return localEVehicleFilterItemQueryViewModel;
  }
  
  /**
   * The Dagger Factory entry point, which delegates to createViewModel, so each call yields a
   * separate view model.
   */
  @Override
  public Object get()
  {
    AppMethodBeat.i(128399);
    Object localObject = createViewModel();
    AppMethodBeat.o(128399);
    return localObject;
  }
}
