/*
 * A Dagger Factory whose get produces a new EnteringBikeRecordDetailViewModelFactory on each call.
 * createInstance hands the stored providers to newInstance, which resolves the Application
 * immediately and writes both values through EnteringBikeRecordPresenterInjector. The
 * RentRecordRepository is not fetched here; it is wrapped for deferred lookup.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.parkpoint.RentRecordRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnteringBikeRecordPresenterFactory implements Factory {
  private Provider<Application> application;

  private Provider<RentRecordRepository> repository;

  public EnteringBikeRecordPresenterFactory(Provider<Application> application,
      Provider<RentRecordRepository> repository) {
    this.application = application;
    this.repository = repository;
  }

  public static EnteringBikeRecordDetailViewModelFactory newInstance(Provider<Application> application, Provider<RentRecordRepository> repository) {
    AppMethodBeat.i(122587);
    EnteringBikeRecordDetailViewModelFactory instance = new EnteringBikeRecordDetailViewModelFactory();
    EnteringBikeRecordPresenterInjector.setApplication(instance, application.get());
    // DoubleCheck.lazy wraps the provider so that RentRecordRepository is obtained on the first
    // Lazy.get, and that same instance is returned on every later call.
    EnteringBikeRecordPresenterInjector.setRepository(instance, DoubleCheck.lazy(repository));
    AppMethodBeat.o(122587);
    return instance;
  }

  /**
   * This overload leaves both fields null, so callers must set them through
   * EnteringBikeRecordPresenterInjector before the result is used.
   */
  public static EnteringBikeRecordDetailViewModelFactory newInstance() {
    AppMethodBeat.i(122588);
    EnteringBikeRecordDetailViewModelFactory instance = new EnteringBikeRecordDetailViewModelFactory();
    AppMethodBeat.o(122588);
    return instance;
  }

  public EnteringBikeRecordDetailViewModelFactory createInstance() {
    AppMethodBeat.i(122586);
    EnteringBikeRecordDetailViewModelFactory enteringBikeRecordDetailViewModelFactory = newInstance(this.application, this.repository);
    AppMethodBeat.o(122586);
    return enteringBikeRecordDetailViewModelFactory;
  }

  /**
   * Each call builds a new instance through createInstance, so get never returns the same object
   * twice.
   */
  @Override
  public Object get() {
    AppMethodBeat.i(122589);
    EnteringBikeRecordDetailViewModelFactory instance = createInstance();
    AppMethodBeat.o(122589);
    return instance;
  }
}
