/*
 * A Dagger Factory that builds a fully populated EnteringBikeCaptureViewModelFactory. get calls
 * createInstance, which hands the two stored providers to the static newInstance. newInstance
 * constructs the factory, resolves both providers at once and writes the results through
 * EnteringBikeCaptureViewModelFactoryInjector. Nothing is cached, so every get returns a new
 * factory.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointBikeRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnteringBikeCaptureViewModelFactoryProvider implements Factory {
  private Provider<Application> application;
  private Provider<ParkPointBikeRepository> repository;

  public EnteringBikeCaptureViewModelFactoryProvider(Provider<Application> application,
      Provider<ParkPointBikeRepository> repository) {
    this.application = application;
    this.repository = repository;
  }

  /**
   * Calling get on both providers here means the Application and the repository exist as soon as
   * the factory does. The record factories differ: they defer the repository through a Lazy.
   */
  public static EnteringBikeCaptureViewModelFactory newInstance(Provider<Application> application, Provider<ParkPointBikeRepository> repository) {
    AppMethodBeat.i(122597);
    EnteringBikeCaptureViewModelFactory instance = new EnteringBikeCaptureViewModelFactory();
    EnteringBikeCaptureViewModelFactoryInjector.setApplication(instance, application.get());
    EnteringBikeCaptureViewModelFactoryInjector.setRepository(instance, repository.get());
    AppMethodBeat.o(122597);
    return instance;
  }

  /**
   * This overload leaves application and repository null. Until the injector's setters fill them,
   * create would pass those nulls to the view model.
   */
  public static EnteringBikeCaptureViewModelFactory newInstance() {
    AppMethodBeat.i(122598);
    EnteringBikeCaptureViewModelFactory instance = new EnteringBikeCaptureViewModelFactory();
    AppMethodBeat.o(122598);
    return instance;
  }

  public EnteringBikeCaptureViewModelFactory createInstance() {
    AppMethodBeat.i(122596);
    EnteringBikeCaptureViewModelFactory enteringBikeCaptureViewModelFactory = newInstance(this.application, this.repository);
    AppMethodBeat.o(122596);
    return enteringBikeCaptureViewModelFactory;
  }

  /**
   * This is the entry point Dagger calls. Each call goes through createInstance, so every call
   * resolves the providers again.
   */
  @Override
  public Object get() {
    AppMethodBeat.i(122599);
    EnteringBikeCaptureViewModelFactory instance = createInstance();
    AppMethodBeat.o(122599);
    return instance;
  }
}
