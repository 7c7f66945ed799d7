/*
 * Builds the clerk return view model. The application is taken from its provider at build time.
 * The repository provider is wrapped with DoubleCheck.lazy and set on the field after
 * construction. Each public entry point is bracketed by AppMethodBeat.i and AppMethodBeat.o with a
 * matching id, so method tracing sees both entry and exit.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.returnbike.ReturnBikeRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast.
 */
public final class EvehicleOrderReturnBikeForClerkViewModel_Factory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<ReturnBikeRepository> repositoryProvider;

  public EvehicleOrderReturnBikeForClerkViewModel_Factory(
      Provider<Application> applicationProvider, Provider<ReturnBikeRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static EvehicleOrderReturnBikeForClerkViewModel newInstance(
      Provider<Application> applicationProvider,
      Provider<ReturnBikeRepository> repositoryProvider) {
    AppMethodBeat.i(127456);
    // The constructor runs first, so the repository field stays null until the next line.
    EvehicleOrderReturnBikeForClerkViewModel instance = new EvehicleOrderReturnBikeForClerkViewModel(applicationProvider.get());
    // DoubleCheck.lazy yields a Lazy that resolves the repository on its first get and returns
    // that same instance afterward.
    EvehicleOrderReturnBikeForClerkViewModel_MembersInjector.injectRepository(instance, DoubleCheck.lazy(repositoryProvider));
    AppMethodBeat.o(127456);
    return instance;
  }

  public EvehicleOrderReturnBikeForClerkViewModel createModel() {
    AppMethodBeat.i(127455);
    EvehicleOrderReturnBikeForClerkViewModel __result = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127455);
    return __result;
  }

  public static EvehicleOrderReturnBikeForClerkViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReturnBikeRepository> repositoryProvider) {
    AppMethodBeat.i(127457);
    EvehicleOrderReturnBikeForClerkViewModel_Factory factory = new EvehicleOrderReturnBikeForClerkViewModel_Factory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127457);
    return factory;
  }

  /**
   * Every call builds a fresh view model; this factory caches nothing.
   */
  @Override
  public Object get() {
    AppMethodBeat.i(127458);
    EvehicleOrderReturnBikeForClerkViewModel evehicleOrderReturnBikeForClerkViewModel = createModel();
    AppMethodBeat.o(127458);
    return evehicleOrderReturnBikeForClerkViewModel;
  }
}
