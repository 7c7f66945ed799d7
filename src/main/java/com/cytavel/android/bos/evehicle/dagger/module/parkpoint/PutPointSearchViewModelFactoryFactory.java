/*
 * Provides PutPointSearchViewModelFactory instances. A get call goes through provide to
 * newInstance, which constructs the factory and fills it through the static setters of
 * PutPointSearchViewModelMembersInjector. The application is read at once, and the repository
 * provider is wrapped in DoubleCheck.lazy. Every get call returns a new factory.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;

import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutPointSearchViewModelFactoryFactory implements Factory {
  private Provider<Application> applicationProvider;

  private Provider<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository> repositoryProvider;

  public PutPointSearchViewModelFactoryFactory(Provider<Application> applicationProvider,
      Provider<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static PutPointSearchViewModelFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository> repositoryProvider) {
    AppMethodBeat.i(122602);
    PutPointSearchViewModelFactory instance = new PutPointSearchViewModelFactory();
    // The application is fetched now, while the repository is resolved only when the factory's
    // create first needs it.
    PutPointSearchViewModelMembersInjector.setApplication(instance, applicationProvider.get());
    PutPointSearchViewModelMembersInjector.setRepository(instance, DoubleCheck.lazy(repositoryProvider));
    AppMethodBeat.o(122602);
    return instance;
  }

  /**
   * Constructs a factory without setting its fields, so both stay null until it is injected by
   * other means.
   */
  public static PutPointSearchViewModelFactory newEmptyInstance() {
    AppMethodBeat.i(122603);
    PutPointSearchViewModelFactory instance = new PutPointSearchViewModelFactory();
    AppMethodBeat.o(122603);
    return instance;
  }

  public PutPointSearchViewModelFactory provide() {
    AppMethodBeat.i(122601);
    PutPointSearchViewModelFactory instance = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(122601);
    return instance;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(122604);
    // Nothing is cached, so each call builds a separate factory with its own lazy repository
    // wrapper.
    PutPointSearchViewModelFactory instance = provide();
    AppMethodBeat.o(122604);
    return instance;
  }
}
