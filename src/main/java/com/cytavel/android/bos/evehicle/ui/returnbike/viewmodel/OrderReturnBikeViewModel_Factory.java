/*
 * Creates the order return view model. The constructor gets the application from its provider. The
 * repository provider is then wrapped into a once-resolving Lazy and injected into the field.
 * Every public method wraps its work in AppMethodBeat.i and AppMethodBeat.o calls sharing one id,
 * so traces pair entry with exit.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.returnbike.ReturnBikeRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * As a raw Factory, get hands back Object for the caller to cast.
 */
public final class OrderReturnBikeViewModel_Factory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<ReturnBikeRepository> repositoryProvider;

  public OrderReturnBikeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReturnBikeRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static OrderReturnBikeViewModel newInstance(
      Provider<Application> applicationProvider,
      Provider<ReturnBikeRepository> repositoryProvider) {
    AppMethodBeat.i(127465);
    OrderReturnBikeViewModel instance = new OrderReturnBikeViewModel(applicationProvider.get());
    // The field is filled only here, after the constructor returns, so the view model must not use
    // the repository while it is being constructed.
    OrderReturnBikeViewModel_MembersInjector.injectRepository(instance, DoubleCheck.lazy(repositoryProvider));
    AppMethodBeat.o(127465);
    return instance;
  }

  public OrderReturnBikeViewModel createModel() {
    AppMethodBeat.i(127464);
    OrderReturnBikeViewModel __result = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127464);
    return __result;
  }

  public static OrderReturnBikeViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReturnBikeRepository> repositoryProvider) {
    AppMethodBeat.i(127466);
    OrderReturnBikeViewModel_Factory factory = new OrderReturnBikeViewModel_Factory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127466);
    return factory;
  }

  /**
   * Each get delegates to createModel and yields a new, uncached view model.
   */
  @Override
  public Object get() {
    AppMethodBeat.i(127467);
    OrderReturnBikeViewModel orderReturnBikeViewModel = createModel();
    AppMethodBeat.o(127467);
    return orderReturnBikeViewModel;
  }
}
