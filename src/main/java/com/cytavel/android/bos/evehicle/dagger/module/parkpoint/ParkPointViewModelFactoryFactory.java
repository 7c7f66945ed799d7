/*
 * Provides ParkPointViewModelFactory instances. A get call delegates to provide, which passes the
 * three stored providers to newInstance. newInstance constructs the factory, sets the application
 * at once, wraps both repository providers in DoubleCheck.lazy and writes them through the static
 * setters of ParkPointViewModelFactoryMembersInjector. Every get produces a new factory.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;

import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkPointViewModelFactoryFactory implements Factory {
  private Provider<Application> applicationProvider;

  private Provider<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository> repositoryProvider;

  /**
   * Read only by newInstance, and each factory it builds resolves this provider at most once
   * through its lazy wrapper.
   */
  private Provider<com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository> bikeDetailRepositoryProvider;

  public ParkPointViewModelFactoryFactory(Provider<Application> applicationProvider,
      Provider<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository> repositoryProvider,
      Provider<com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository> bikeDetailRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.bikeDetailRepositoryProvider = bikeDetailRepositoryProvider;
  }

  public static ParkPointViewModelFactory newInstance(Provider<Application> applicationProvider,
      Provider<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository> repositoryProvider,
      Provider<com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository> bikeDetailRepositoryProvider) {
    AppMethodBeat.i(122607);
    ParkPointViewModelFactory instance = new ParkPointViewModelFactory();
    // The application provider is called here, once for each factory built, while the repositories
    // wait until create needs them.
    ParkPointViewModelFactoryMembersInjector.setApplication(instance, applicationProvider.get());
    ParkPointViewModelFactoryMembersInjector.setRepository(instance, DoubleCheck.lazy(repositoryProvider));
    ParkPointViewModelFactoryMembersInjector.setBikeDetailRepository(instance, DoubleCheck.lazy(bikeDetailRepositoryProvider));
    AppMethodBeat.o(122607);
    return instance;
  }

  /**
   * Leaves all three fields null, so the instance needs injection by some other means before
   * create can use them.
   */
  public static ParkPointViewModelFactory newEmptyInstance() {
    AppMethodBeat.i(122608);
    ParkPointViewModelFactory instance = new ParkPointViewModelFactory();
    AppMethodBeat.o(122608);
    return instance;
  }

  public ParkPointViewModelFactory provide() {
    AppMethodBeat.i(122606);
    ParkPointViewModelFactory instance = newInstance(applicationProvider, repositoryProvider, bikeDetailRepositoryProvider);
    AppMethodBeat.o(122606);
    return instance;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(122609);
    // Nothing is scoped here, so two get calls give two separate factories, each with its own lazy
    // repositories.
    ParkPointViewModelFactory instance = provide();
    AppMethodBeat.o(122609);
    return instance;
  }
}
