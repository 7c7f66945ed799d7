/*
 * Builds EVehicleBikePartQueryViewModel instances for dependency injection. It holds two providers
 * and, on each request, constructs the view model with the application and then sets its
 * repository field through the members injector. create wraps the providers in a factory. get
 * delegates to createViewModel, which delegates to the static newInstance, so every path ends in
 * the same two steps and yields a new object per call.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.taskorder.repair.BikePartRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EVehicleBikePartQueryViewModelFactory implements Factory {
  /**
   * Resolved only when a view model is built, not when the factory is created, so each build asks
   * the provider again.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BikePartRepository> repositoryProvider;

  public EVehicleBikePartQueryViewModelFactory(Provider<Application> applicationProvider,
      Provider<BikePartRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static EVehicleBikePartQueryViewModel newInstance(Provider<Application> applicationProvider,
      Provider<BikePartRepository> repositoryProvider) {
    AppMethodBeat.i(126158);
    // The constructor receives only the application; the repository is supplied in the next step.
    EVehicleBikePartQueryViewModel instance = new EVehicleBikePartQueryViewModel(applicationProvider.get());
    // Injection runs after the constructor returns, so the repository field is still unset while
    // the constructor body runs and must not be used there.
    EVehicleBikePartQueryViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
    AppMethodBeat.o(126158);
    return instance;
  }

  public static EVehicleBikePartQueryViewModelFactory create(Provider<Application> applicationProvider,
      Provider<BikePartRepository> repositoryProvider) {
    AppMethodBeat.i(126159);
    EVehicleBikePartQueryViewModelFactory factory = new EVehicleBikePartQueryViewModelFactory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(126159);
    return factory;
  }

  /**
   * Passes the stored providers to newInstance, so both dependencies are resolved fresh for each
   * call.
   */
  public EVehicleBikePartQueryViewModel createViewModel() {
    AppMethodBeat.i(126157);
    EVehicleBikePartQueryViewModel viewModel = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(126157);
    return viewModel;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(126160);
    EVehicleBikePartQueryViewModel viewModel = createViewModel();
    AppMethodBeat.o(126160);
    return viewModel;
  }
}
