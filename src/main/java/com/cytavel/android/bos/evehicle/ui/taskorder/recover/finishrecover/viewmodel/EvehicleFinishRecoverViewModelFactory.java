/*
 * Dagger factory for EvehicleFinishRecoverViewModel, which takes only the Application in its
 * constructor and gets its repository through field injection. newInstance builds the view model,
 * then hands it to EvehicleFinishRecoverViewModelMembersInjector with the repository provider
 * wrapped in DoubleCheck.lazy. get() goes through createInstance to newInstance, so each call
 * yields a new view model with its own lazy handle.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.taskorder.recover.ChaseOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class EvehicleFinishRecoverViewModelFactory implements Factory {
  private final Provider<Application> applicationProvider;
  private final Provider<ChaseOrderRepository> repositoryProvider;

  public EvehicleFinishRecoverViewModelFactory(Provider<Application> applicationProvider,
      Provider<ChaseOrderRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static EvehicleFinishRecoverViewModel newInstance(Provider<Application> applicationProvider,
      Provider<ChaseOrderRepository> repositoryProvider) {
    AppMethodBeat.i(128673);
    EvehicleFinishRecoverViewModel model = new EvehicleFinishRecoverViewModel(applicationProvider.get());
    // Must follow construction: without it repositoryProvider stays null, and queryOrderOverDue or
    // reload throw NullPointerException. DoubleCheck.lazy memoizes, so the repository is fetched
    // from the provider at most once per view model.
    EvehicleFinishRecoverViewModelMembersInjector.injectRepositoryProvider(model, DoubleCheck.lazy(repositoryProvider));
    AppMethodBeat.o(128673);
    return model;
  }

  public static EvehicleFinishRecoverViewModelFactory create(Provider<Application> applicationProvider,
      Provider<ChaseOrderRepository> repositoryProvider) {
    AppMethodBeat.i(128674);
    EvehicleFinishRecoverViewModelFactory factory = new EvehicleFinishRecoverViewModelFactory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(128674);
    return factory;
  }

  public EvehicleFinishRecoverViewModel createInstance() {
    AppMethodBeat.i(128672);
    EvehicleFinishRecoverViewModel viewModel = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(128672);
    return viewModel;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(128675);
    Object obj = createInstance();
    AppMethodBeat.o(128675);
    return obj;
  }
}
