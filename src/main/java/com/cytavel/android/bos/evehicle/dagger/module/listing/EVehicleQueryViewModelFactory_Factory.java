/*
 * Creates EVehicleQueryViewModelFactory instances for the dependency graph. get goes through
 * createInstance to newInstance, which constructs the factory and fills application and then
 * parkPointQueryApi with one get from each held provider. create skips injection and returns a
 * factory whose fields are still null. Every method pairs AppMethodBeat.i with AppMethodBeat.o
 * under its own id.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import android.app.Application;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.ParkPointQueryRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EVehicleQueryViewModelFactory_Factory implements Factory {
  /**
   * Providers, not values, are stored, so the repository is obtained only when get runs.
   */
  private Provider<Application> applicationProvider;

  private Provider<ParkPointQueryRepository> parkPointQueryApiProvider;

  public EVehicleQueryViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<ParkPointQueryRepository> parkPointQueryApiProvider) {
    this.applicationProvider = applicationProvider;
    this.parkPointQueryApiProvider = parkPointQueryApiProvider;
  }

  @Override
  public Object get() {
    // No caching: every get yields a new factory holding values fetched from the providers at that
    // moment.
    AppMethodBeat.i(122579);
    EVehicleQueryViewModelFactory eVehicleQueryViewModelFactory = createInstance();
    AppMethodBeat.o(122579);
    return eVehicleQueryViewModelFactory;
  }

  public EVehicleQueryViewModelFactory createInstance() {
    AppMethodBeat.i(122576);
    EVehicleQueryViewModelFactory eVehicleQueryViewModelFactory = newInstance(applicationProvider, parkPointQueryApiProvider);
    AppMethodBeat.o(122576);
    return eVehicleQueryViewModelFactory;
  }

  public static EVehicleQueryViewModelFactory newInstance(Provider<Application> applicationProvider,
      Provider<ParkPointQueryRepository> parkPointQueryApiProvider) {
    AppMethodBeat.i(122577);
    EVehicleQueryViewModelFactory eVehicleQueryViewModelFactory = new EVehicleQueryViewModelFactory();
    EVehicleQueryViewModelFactoryMembersInjector.injectApplication(eVehicleQueryViewModelFactory, applicationProvider.get());
    EVehicleQueryViewModelFactoryMembersInjector.injectParkPointQueryApi(eVehicleQueryViewModelFactory, parkPointQueryApiProvider.get());
    AppMethodBeat.o(122577);
    return eVehicleQueryViewModelFactory;
  }

  public static EVehicleQueryViewModelFactory create() {
    // The returned factory needs both fields set before its create is used; otherwise the view
    // models receive nulls.
    AppMethodBeat.i(122578);
    EVehicleQueryViewModelFactory eVehicleQueryViewModelFactory = new EVehicleQueryViewModelFactory();
    AppMethodBeat.o(122578);
    return eVehicleQueryViewModelFactory;
  }
}
