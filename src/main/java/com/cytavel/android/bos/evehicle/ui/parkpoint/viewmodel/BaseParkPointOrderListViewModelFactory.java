/*
 * Builds BaseParkPointOrderListViewModel instances for injection. get calls createModel, which
 * hands the two stored providers to the static newInstance. newInstance constructs the view model
 * with the Application from its provider. It then passes the repository provider, wrapped by
 * DoubleCheck.lazy, to the members injector, so the repository is not requested until the view
 * model first asks the Lazy for it. create is a static way to build the factory itself, and each
 * get call yields a new view model.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.BusinessOrderListFilterRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseParkPointOrderListViewModelFactory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<BusinessOrderListFilterRepository> repositoryProvider;

  public BaseParkPointOrderListViewModelFactory(Provider<Application> applicationProvider,
      Provider<BusinessOrderListFilterRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static BaseParkPointOrderListViewModel newInstance(
      Provider<Application> applicationProvider,
      Provider<BusinessOrderListFilterRepository> repositoryProvider) {
    // Each AppMethodBeat.i here is paired with an AppMethodBeat.o carrying the same id before the
    // method returns, bracketing the body for Matrix method tracing.
    AppMethodBeat.i(126447);
    BaseParkPointOrderListViewModel instance = new BaseParkPointOrderListViewModel(applicationProvider.get());
    // The repository is injected as a Lazy, not an instance; DoubleCheck.lazy keeps the first
    // value it gets from the provider, so later get calls on that Lazy return the same repository.
    BaseParkPointOrderListViewModelMembersInjector.injectRepository(instance, DoubleCheck.lazy(repositoryProvider));
    AppMethodBeat.o(126447);
    return instance;
  }

  public static BaseParkPointOrderListViewModelFactory create(
      Provider<Application> applicationProvider,
      Provider<BusinessOrderListFilterRepository> repositoryProvider) {
    AppMethodBeat.i(126448);
    BaseParkPointOrderListViewModelFactory factory = new BaseParkPointOrderListViewModelFactory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(126448);
    return factory;
  }

  /**
   * Builds a fresh view model on every call; nothing is cached between calls.
   */
  public BaseParkPointOrderListViewModel createModel() {
    AppMethodBeat.i(126446);
    BaseParkPointOrderListViewModel model = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(126446);
    return model;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(126449);
    BaseParkPointOrderListViewModel model = createModel();
    AppMethodBeat.o(126449);
    return model;
  }
}
