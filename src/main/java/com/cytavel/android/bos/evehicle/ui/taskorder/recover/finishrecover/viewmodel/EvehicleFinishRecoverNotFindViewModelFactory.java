/*
 * Dagger factory for EvehicleFinishRecoverNotFindViewModel that passes both dependencies through
 * the view model's constructor. get() goes through createInstance to newInstance, which calls each
 * provider's get() right away, so the repository is resolved when the view model is built. Every
 * get() yields a new view model; the factory itself keeps only the two providers.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.taskorder.recover.ChaseOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EvehicleFinishRecoverNotFindViewModelFactory implements Factory {
  private final Provider<Application> applicationProvider;
  private final Provider<ChaseOrderRepository> repositoryProvider;

  public EvehicleFinishRecoverNotFindViewModelFactory(Provider<Application> applicationProvider,
      Provider<ChaseOrderRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The arguments follow the view model constructor's order: the Application first, then the
   * repository.
   */
  public static EvehicleFinishRecoverNotFindViewModel newInstance(Provider<Application> applicationProvider,
      Provider<ChaseOrderRepository> repositoryProvider) {
    AppMethodBeat.i(128665);
    EvehicleFinishRecoverNotFindViewModel model = new EvehicleFinishRecoverNotFindViewModel(applicationProvider.get(), repositoryProvider.get());
    AppMethodBeat.o(128665);
    return model;
  }

  public static EvehicleFinishRecoverNotFindViewModelFactory create(Provider<Application> applicationProvider,
      Provider<ChaseOrderRepository> repositoryProvider) {
    AppMethodBeat.i(128666);
    EvehicleFinishRecoverNotFindViewModelFactory factory = new EvehicleFinishRecoverNotFindViewModelFactory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(128666);
    return factory;
  }

  public EvehicleFinishRecoverNotFindViewModel createInstance() {
    AppMethodBeat.i(128664);
    EvehicleFinishRecoverNotFindViewModel viewModel = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(128664);
    return viewModel;
  }

  /**
   * Entry point Dagger uses; it returns Object because the Factory interface is implemented
   * without a type argument.
   */
  @Override
  public Object get() {
    AppMethodBeat.i(128667);
    Object obj = createInstance();
    AppMethodBeat.o(128667);
    return obj;
  }
}
