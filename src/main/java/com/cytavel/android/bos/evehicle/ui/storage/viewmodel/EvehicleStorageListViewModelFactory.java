/*
 * Creates EvehicleStorageListViewModel objects that depend only on the application; this factory
 * holds no repository provider. Each get goes through createModel and newInstance and returns a
 * new view model.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import android.app.Application;

import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EvehicleStorageListViewModelFactory implements Factory {
  private final Provider<Application> applicationProvider;

  public EvehicleStorageListViewModelFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * The provider is called on every invocation, so the application is looked up once per view
   * model.
   */
  public static EvehicleStorageListViewModel newInstance(Provider<Application> applicationProvider) {
    AppMethodBeat.i(127946);
    EvehicleStorageListViewModel model = new EvehicleStorageListViewModel(applicationProvider.get());
    AppMethodBeat.o(127946);
    return model;
  }

  public static EvehicleStorageListViewModelFactory create(Provider<Application> applicationProvider) {
    AppMethodBeat.i(127947);
    EvehicleStorageListViewModelFactory factory = new EvehicleStorageListViewModelFactory(applicationProvider);
    AppMethodBeat.o(127947);
    return factory;
  }

  public EvehicleStorageListViewModel createModel() {
    AppMethodBeat.i(127945);
    EvehicleStorageListViewModel model = newInstance(applicationProvider);
    AppMethodBeat.o(127945);
    return model;
  }

  /**
   * Raw Factory method, so callers receive Object and must cast it to
   * EvehicleStorageListViewModel.
   */
  @Override
  public Object get() {
    AppMethodBeat.i(127948);
    EvehicleStorageListViewModel model = createModel();
    AppMethodBeat.o(127948);
    return model;
  }
}
