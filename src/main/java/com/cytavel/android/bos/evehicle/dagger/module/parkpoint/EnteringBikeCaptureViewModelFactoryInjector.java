/*
 * Member-injection helper for EnteringBikeCaptureViewModelFactory. injectMembers does nothing, so
 * the two static setters, which write the package-private fields directly, are how
 * EnteringBikeCaptureViewModelFactoryProvider fills a new factory.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointBikeRepository;

import dagger.MembersInjector;

public final class EnteringBikeCaptureViewModelFactoryInjector implements MembersInjector<EnteringBikeCaptureViewModelFactory> {
  @Override
  public void injectMembers(EnteringBikeCaptureViewModelFactory instance) {
    // Members are set through the static setters below.
  }

  /**
   * The parameter is typed Object and then cast, so passing anything other than an
   * EnteringBikeCaptureViewModelFactory throws ClassCastException.
   */
  public static void setApplication(Object instance, Application application) {
    ((EnteringBikeCaptureViewModelFactory) instance).application = application;
  }

  public static void setRepository(Object instance, ParkPointBikeRepository repository) {
    ((EnteringBikeCaptureViewModelFactory) instance).repository = repository;
  }
}
