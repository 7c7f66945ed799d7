/*
 * Creates the bind-bike view model for dependency injection. A call to get() goes through
 * createModel to newInstance. newInstance builds the view model with the application and then sets
 * its repository field to a DoubleCheck.lazy wrapper. As a result, the repository provider is
 * asked at most once per view model, and only when that Lazy is first read.
 */
package com.cytavel.android.bos.evehicle.ui.order.bindbike.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.bindbike.BindBikeRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvehicleOrderBindBikeCaptureViewModel_Factory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<BindBikeRepository> repositoryProvider;

  public EvehicleOrderBindBikeCaptureViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<BindBikeRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call makes a new view model with its own Lazy, so instances do not share a memoized
   * repository through this path.
   */
  public static EvehicleOrderBindBikeCaptureViewModel newInstance(Provider<Application> applicationProvider,
      Provider<BindBikeRepository> repositoryProvider) {
    AppMethodBeat.i(125434);
    EvehicleOrderBindBikeCaptureViewModel instance = new EvehicleOrderBindBikeCaptureViewModel(applicationProvider.get());
    EvehicleOrderBindBikeCaptureViewModel_MembersInjector.injectRepository(instance, DoubleCheck.lazy(repositoryProvider));
    AppMethodBeat.o(125434);
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static EvehicleOrderBindBikeCaptureViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<BindBikeRepository> repositoryProvider) {
    AppMethodBeat.i(125435);
    EvehicleOrderBindBikeCaptureViewModel_Factory instance = new EvehicleOrderBindBikeCaptureViewModel_Factory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(125435);
    return instance;
  }

  public EvehicleOrderBindBikeCaptureViewModel createModel() {
    AppMethodBeat.i(125433);
    EvehicleOrderBindBikeCaptureViewModel _result = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(125433);
    return _result;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(125436);
    EvehicleOrderBindBikeCaptureViewModel _result = createModel();
    AppMethodBeat.o(125436);
    return _result;
  }
}
