/*
 * A Dagger Factory that returns a new EnteringBikeRecordViewModelFactory on every get. get calls
 * createInstance, which passes the stored providers to newInstance. newInstance fetches the
 * Application at once but wraps the repository provider in DoubleCheck.lazy, then writes both
 * through EnteringBikeRecordViewModelFactoryInjector, so the repository is first requested only
 * when the view model factory's create runs.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.parkpoint.RentRecordRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnteringBikeRecordViewModelFactoryProvider implements Factory {
  private Provider<Application> application;

  private Provider<RentRecordRepository> repository;

  public EnteringBikeRecordViewModelFactoryProvider(Provider<Application> application,
      Provider<RentRecordRepository> repository) {
    this.application = application;
    this.repository = repository;
  }

  public static EnteringBikeRecordViewModelFactory newInstance(Provider<Application> application, Provider<RentRecordRepository> repository) {
    AppMethodBeat.i(122592);
    EnteringBikeRecordViewModelFactory instance = new EnteringBikeRecordViewModelFactory();
    EnteringBikeRecordViewModelFactoryInjector.setApplication(instance, application.get());
    // Each factory built here gets its own Lazy, so the repository is cached per factory and not
    // across factories.
    EnteringBikeRecordViewModelFactoryInjector.setRepository(instance, DoubleCheck.lazy(repository));
    AppMethodBeat.o(122592);
    return instance;
  }

  /**
   * Returns a factory with null application and repository. Calling create on it before the
   * setters run would fail at repository.get.
   */
  public static EnteringBikeRecordViewModelFactory newInstance() {
    AppMethodBeat.i(122593);
    EnteringBikeRecordViewModelFactory instance = new EnteringBikeRecordViewModelFactory();
    AppMethodBeat.o(122593);
    return instance;
  }

  public EnteringBikeRecordViewModelFactory createInstance() {
    AppMethodBeat.i(122591);
    EnteringBikeRecordViewModelFactory enteringBikeRecordViewModelFactory = newInstance(this.application, this.repository);
    AppMethodBeat.o(122591);
    return enteringBikeRecordViewModelFactory;
  }

  /**
   * Dagger calls this method, and it always delegates to createInstance without caching.
   */
  @Override
  public Object get() {
    AppMethodBeat.i(122594);
    EnteringBikeRecordViewModelFactory instance = createInstance();
    AppMethodBeat.o(122594);
    return instance;
  }
}
