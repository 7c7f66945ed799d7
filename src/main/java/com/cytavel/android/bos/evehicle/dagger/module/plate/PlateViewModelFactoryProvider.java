/*
 * Dagger Factory that produces PlateViewModelFactory instances: get delegates to createInstance,
 * which passes the three stored Providers to newInstance, where the factory is constructed and
 * then filled through PlateViewModelFactoryMembersInjector's setters. Each get builds a new
 * factory and calls get on every Provider, so whether repositories are shared between factories
 * depends on how those Providers are scoped. AppMethodBeat.i and o bracket each method with one id
 * per method.
 */
package com.cytavel.android.bos.evehicle.dagger.module.plate;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.cytavel.android.bos.evehicle.repository.plate.PlateRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlateViewModelFactoryProvider implements Factory<PlateViewModelFactory> {
  private Provider<Application> applicationProvider;

  private Provider<PlateRepository> plateRepositoryProvider;

  private Provider<LockKeyRepository> bluetoothRepositoryProvider;

  public PlateViewModelFactoryProvider(Provider<Application> applicationProvider,
      Provider<PlateRepository> plateRepositoryProvider,
      Provider<LockKeyRepository> bluetoothRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.plateRepositoryProvider = plateRepositoryProvider;
    this.bluetoothRepositoryProvider = bluetoothRepositoryProvider;
  }

  @Override
  public PlateViewModelFactory get() {
    AppMethodBeat.i(122614);
    PlateViewModelFactory plateViewModelFactory = createInstance();
    AppMethodBeat.o(122614);
    return plateViewModelFactory;
  }

  public PlateViewModelFactory createInstance() {
    AppMethodBeat.i(122611);
    PlateViewModelFactory instance = newInstance(applicationProvider, plateRepositoryProvider, bluetoothRepositoryProvider);
    AppMethodBeat.o(122611);
    return instance;
  }

  /**
   * Returns a factory whose application and repository fields are still null; its create works
   * only after members are injected some other way, for example by
   * PlateViewModelFactoryMembersInjector.injectMembers.
   */
  public static PlateViewModelFactory newPlateViewModelFactory() {
    AppMethodBeat.i(122613);
    PlateViewModelFactory instance = new PlateViewModelFactory();
    AppMethodBeat.o(122613);
    return instance;
  }

  /**
   * Construction comes before injection because the fields are assigned on an existing object;
   * Providers are read in application, plate repository, lock key repository order.
   */
  public static PlateViewModelFactory newInstance(Provider<Application> applicationProvider,Provider<PlateRepository> plateRepositoryProvider, Provider<LockKeyRepository> bluetoothRepositoryProvider) {

    AppMethodBeat.i(122612);
    PlateViewModelFactory instance = new PlateViewModelFactory();
    PlateViewModelFactoryMembersInjector.injectApplication(instance, applicationProvider.get());
    PlateViewModelFactoryMembersInjector.injectPlateRepository(instance, plateRepositoryProvider.get());
    PlateViewModelFactoryMembersInjector.injectBluetoothRepository(instance, bluetoothRepositoryProvider.get());
    AppMethodBeat.o(122612);
    return instance;
  }
}
