/*
 * Dagger Factory that produces RadioViewModelFactory instances: get delegates to createInstance,
 * which passes the three stored Providers to newInstance, where the factory is constructed and
 * then filled through RadioViewModelFactoryMembersInjector's setters. Each get builds a new
 * factory and calls get on every Provider, so whether repositories are shared between factories
 * depends on how those Providers are scoped. AppMethodBeat.i and o bracket each method with one id
 * per method.
 */
package com.cytavel.android.bos.evehicle.dagger.module.radio;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.cytavel.android.bos.evehicle.repository.radio.WirelessRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioViewModelFactoryProvider implements Factory<RadioViewModelFactory> {
  private Provider<Application> applicationProvider;

  private Provider<WirelessRepository> radioRepositoryProvider;

  private Provider<LockKeyRepository> bluetoothRepositoryProvider;

  public RadioViewModelFactoryProvider(Provider<Application> applicationProvider,
      Provider<WirelessRepository> radioRepositoryProvider,
      Provider<LockKeyRepository> bluetoothRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.radioRepositoryProvider = radioRepositoryProvider;
    this.bluetoothRepositoryProvider = bluetoothRepositoryProvider;
  }

  @Override
  public RadioViewModelFactory get() {
    AppMethodBeat.i(122619);
    RadioViewModelFactory radioViewModelFactory = createInstance();
    AppMethodBeat.o(122619);
    return radioViewModelFactory;
  }

  public RadioViewModelFactory createInstance() {
    AppMethodBeat.i(122616);
    RadioViewModelFactory instance = newInstance(applicationProvider, radioRepositoryProvider, bluetoothRepositoryProvider);
    AppMethodBeat.o(122616);
    return instance;
  }

  /**
   * Returns a factory whose application and repository fields are still null; its create works
   * only after members are injected some other way, for example by
   * RadioViewModelFactoryMembersInjector.injectMembers.
   */
  public static RadioViewModelFactory newRadioViewModelFactory() {
    AppMethodBeat.i(122618);
    RadioViewModelFactory instance = new RadioViewModelFactory();
    AppMethodBeat.o(122618);
    return instance;
  }

  /**
   * Construction comes before injection because the fields are assigned on an existing object;
   * Providers are read in application, wireless repository, lock key repository order.
   */
  public static RadioViewModelFactory newInstance(Provider<Application> applicationProvider,Provider<WirelessRepository> radioRepositoryProvider,Provider<LockKeyRepository> bluetoothRepositoryProvider) {

    AppMethodBeat.i(122617);
    RadioViewModelFactory instance = new RadioViewModelFactory();
    RadioViewModelFactoryMembersInjector.injectApplication(instance, applicationProvider.get());
    RadioViewModelFactoryMembersInjector.injectRadioRepository(instance, radioRepositoryProvider.get());
    RadioViewModelFactoryMembersInjector.injectBluetoothRepository(instance, bluetoothRepositoryProvider.get());
    AppMethodBeat.o(122617);
    return instance;
  }
}
