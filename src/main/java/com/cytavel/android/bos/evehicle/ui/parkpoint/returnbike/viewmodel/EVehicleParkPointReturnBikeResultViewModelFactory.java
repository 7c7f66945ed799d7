/*
 * Builds EVehicleParkPointReturnBikeResultViewModel for dagger. get delegates to createModel,
 * which calls newInstance with the two stored providers. newInstance constructs the view model
 * from the current Application and only then sets its repository field, so construction always
 * precedes injection. create is the static entry point that captures both providers in a new
 * factory.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.parkpoint.returnbike.ReturnBikeResultRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EVehicleParkPointReturnBikeResultViewModelFactory implements Factory<EVehicleParkPointReturnBikeResultViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Not called until a built view model first asks its Lazy for the repository.
   */
  private final Provider<ReturnBikeResultRepository> repositoryProvider;

  public EVehicleParkPointReturnBikeResultViewModelFactory(
      Provider<Application> applicationProvider, Provider<ReturnBikeResultRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EVehicleParkPointReturnBikeResultViewModel get() {
    AppMethodBeat.i(126376);
    EVehicleParkPointReturnBikeResultViewModel model = createModel();
    AppMethodBeat.o(126376);
    return model;
  }

  public EVehicleParkPointReturnBikeResultViewModel createModel() {
    AppMethodBeat.i(126373);
    EVehicleParkPointReturnBikeResultViewModel model = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(126373);
    return model;
  }

  public static EVehicleParkPointReturnBikeResultViewModel newInstance(
      Provider<Application> applicationProvider, Provider<ReturnBikeResultRepository> repositoryProvider) {
    AppMethodBeat.i(126374);
    // applicationProvider is queried once for each view model built.
    EVehicleParkPointReturnBikeResultViewModel instance = new EVehicleParkPointReturnBikeResultViewModel(applicationProvider.get());
    // DoubleCheck.lazy wraps the provider so this instance calls it at most once and reuses that
    // repository on later get calls; each new view model gets its own Lazy.
    EVehicleParkPointReturnBikeResultViewModelMembersInjector.injectRepository(instance, DoubleCheck.lazy(repositoryProvider));
    AppMethodBeat.o(126374);
    return instance;
  }

  public static EVehicleParkPointReturnBikeResultViewModelFactory create(
      Provider<Application> applicationProvider, Provider<ReturnBikeResultRepository> repositoryProvider) {
    AppMethodBeat.i(126375);
    EVehicleParkPointReturnBikeResultViewModelFactory factory = new EVehicleParkPointReturnBikeResultViewModelFactory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(126375);
    return factory;
  }
}
