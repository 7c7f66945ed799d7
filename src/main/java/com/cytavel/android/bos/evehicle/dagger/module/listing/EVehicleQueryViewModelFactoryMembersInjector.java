/*
 * Fills the two @Inject fields of EVehicleQueryViewModelFactory in one of two ways. injectMembers
 * uses the providers given at construction. The static setters take values directly, and
 * EVehicleQueryViewModelFactory_Factory.newInstance calls them with values it fetched itself.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import android.app.Application;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.ParkPointQueryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EVehicleQueryViewModelFactoryMembersInjector implements MembersInjector<EVehicleQueryViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<ParkPointQueryRepository> parkPointQueryApiProvider;

  public EVehicleQueryViewModelFactoryMembersInjector(Provider<Application> applicationProvider,
      Provider<ParkPointQueryRepository> parkPointQueryApiProvider) {
    this.applicationProvider = applicationProvider;
    this.parkPointQueryApiProvider = parkPointQueryApiProvider;
  }

  @Override
  public void injectMembers(EVehicleQueryViewModelFactory instance) {
    // application is set before parkPointQueryApi, and each provider is asked once per injected
    // instance.
    injectApplication(instance, applicationProvider.get());
    injectParkPointQueryApi(instance, parkPointQueryApiProvider.get());
  }

  /**
   * Casts its Object argument, so a non-factory instance throws ClassCastException; the value is
   * stored as given, null included.
   */
  public static void injectApplication(Object instance, Application application) {
    ((EVehicleQueryViewModelFactory) instance).application = application;
  }

  public static void injectParkPointQueryApi(Object instance,
      ParkPointQueryRepository parkPointQueryApi) {
    ((EVehicleQueryViewModelFactory) instance).parkPointQueryApi = parkPointQueryApi;
  }
}
