/*
 * Builds EVehiclePickUpOrderDetailViewModel instances for Dagger from the two Providers it stores
 * when constructed. get() calls provide(), which calls the static newInstance(), so each path ends
 * in the same constructor call. create() only wraps the providers in a new factory. Each method is
 * bracketed by Matrix trace entry and exit calls that share one id.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.order2.PickUpRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EVehiclePickUpOrderDetailViewModelFactory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<PickUpRepository> repositoryProvider;

  public EVehiclePickUpOrderDetailViewModelFactory(Provider<Application> applicationProvider,
      Provider<PickUpRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the Application at once but passes the repository Provider on unresolved, so the view
   * model decides when the repository is fetched. A new view model is built on every call.
   */
  public static EVehiclePickUpOrderDetailViewModel newInstance(Provider<Application> applicationProvider, Provider<PickUpRepository> repositoryProvider) {
    AppMethodBeat.i(127066);
    EVehiclePickUpOrderDetailViewModel value = new EVehiclePickUpOrderDetailViewModel(applicationProvider.get(), repositoryProvider);
    AppMethodBeat.o(127066);
    return value;
  }

  public static EVehiclePickUpOrderDetailViewModelFactory create(
      Provider<Application> applicationProvider, Provider<PickUpRepository> repositoryProvider) {
    AppMethodBeat.i(127067);
    EVehiclePickUpOrderDetailViewModelFactory factory = new EVehiclePickUpOrderDetailViewModelFactory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127067);
    return factory;
  }

  public EVehiclePickUpOrderDetailViewModel provide() {
    AppMethodBeat.i(127065);
    EVehiclePickUpOrderDetailViewModel viewModel = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127065);
    return viewModel;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(127068);
    EVehiclePickUpOrderDetailViewModel instance = provide();
    AppMethodBeat.o(127068);
    return instance;
  }
}
