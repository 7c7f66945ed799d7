/*
 * Provides EnteringBikeListViewModelFactory instances. A get call goes through provide to
 * newInstance, which constructs a factory and sets its fields through the static setters of
 * EnteringBikeListViewModelMembersInjector. The application is read at once, and the repository
 * provider is wrapped in DoubleCheck.lazy so it is resolved only on first use. Nothing is cached,
 * so every get returns a new factory.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;

import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnteringBikeListViewModelFactoryFactory implements Factory {
  private Provider<Application> applicationProvider;

  private Provider<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointBikeRepository> repositoryProvider;

  public EnteringBikeListViewModelFactoryFactory(Provider<Application> applicationProvider,
      Provider<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointBikeRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static EnteringBikeListViewModelFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointBikeRepository> repositoryProvider) {
    AppMethodBeat.i(122582);
    EnteringBikeListViewModelFactory instance = new EnteringBikeListViewModelFactory();
    // The application provider is called here, once for each factory built, while the repository
    // stays deferred behind the lazy wrapper.
    EnteringBikeListViewModelMembersInjector.setApplication(instance, applicationProvider.get());
    EnteringBikeListViewModelMembersInjector.setRepository(instance, DoubleCheck.lazy(repositoryProvider));
    AppMethodBeat.o(122582);
    return instance;
  }

  /**
   * Constructs a factory without setting its fields, so they stay null until something injects
   * them.
   */
  public static EnteringBikeListViewModelFactory newEmptyInstance() {
    AppMethodBeat.i(122583);
    EnteringBikeListViewModelFactory instance = new EnteringBikeListViewModelFactory();
    AppMethodBeat.o(122583);
    return instance;
  }

  public EnteringBikeListViewModelFactory provide() {
    AppMethodBeat.i(122581);
    EnteringBikeListViewModelFactory instance = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(122581);
    return instance;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(122584);
    // Each call yields a fresh factory, and each one has its own lazy repository wrapper.
    EnteringBikeListViewModelFactory instance = provide();
    AppMethodBeat.o(122584);
    return instance;
  }
}
