/*
 * Dagger factory that builds EvehicleFinishRecoverCaptureViewModel: get() calls createInstance,
 * which calls newInstance with the stored Application provider. Nothing is cached, so each get()
 * creates a fresh view model.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel;

import android.app.Application;

import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EvehicleFinishRecoverCaptureViewModelFactory implements Factory {
  private final Provider<Application> applicationProvider;

  public EvehicleFinishRecoverCaptureViewModelFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads the Application from the provider on every call and passes it to the view model
   * constructor.
   */
  public static EvehicleFinishRecoverCaptureViewModel newInstance(Provider<Application> applicationProvider) {
    AppMethodBeat.i(128654);
    EvehicleFinishRecoverCaptureViewModel model = new EvehicleFinishRecoverCaptureViewModel(applicationProvider.get());
    AppMethodBeat.o(128654);
    return model;
  }

  /**
   * Only wraps the provider; no view model is built until get() or createInstance is called.
   */
  public static EvehicleFinishRecoverCaptureViewModelFactory create(Provider<Application> applicationProvider) {
    AppMethodBeat.i(128655);
    EvehicleFinishRecoverCaptureViewModelFactory factory = new EvehicleFinishRecoverCaptureViewModelFactory(applicationProvider);
    AppMethodBeat.o(128655);
    return factory;
  }

  public EvehicleFinishRecoverCaptureViewModel createInstance() {
    AppMethodBeat.i(128653);
    EvehicleFinishRecoverCaptureViewModel viewModel = newInstance(applicationProvider);
    AppMethodBeat.o(128653);
    return viewModel;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(128656);
    Object obj = createInstance();
    AppMethodBeat.o(128656);
    return obj;
  }
}
