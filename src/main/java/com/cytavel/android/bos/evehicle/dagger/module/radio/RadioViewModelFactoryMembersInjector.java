/*
 * Sets RadioViewModelFactory's three @Inject fields from Providers: injectMembers pulls one value
 * from each Provider and passes it to a static setter, and
 * RadioViewModelFactoryProvider.newInstance reuses the same setters after constructing a factory.
 * The order is application, wireless repository, then lock key repository, so a Provider that
 * throws leaves the later fields unset.
 */
package com.cytavel.android.bos.evehicle.dagger.module.radio;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.cytavel.android.bos.evehicle.repository.radio.WirelessRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RadioViewModelFactoryMembersInjector implements MembersInjector<RadioViewModelFactory> {
  private final Provider<Application> applicationProvider;
  private final Provider<WirelessRepository> radioRepositoryProvider;
  private final Provider<LockKeyRepository> bluetoothRepositoryProvider;

  public RadioViewModelFactoryMembersInjector(Provider<Application> applicationProvider,
      Provider<WirelessRepository> radioRepositoryProvider,
      Provider<LockKeyRepository> bluetoothRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.radioRepositoryProvider = radioRepositoryProvider;
    this.bluetoothRepositoryProvider = bluetoothRepositoryProvider;
  }

  /**
   * Calls get on every Provider again on each injection and overwrites any values already in the
   * fields.
   */
  @Override
  public void injectMembers(RadioViewModelFactory instance) {
    injectApplication(instance, applicationProvider.get());
    injectRadioRepository(instance, radioRepositoryProvider.get());
    injectBluetoothRepository(instance, bluetoothRepositoryProvider.get());
  }

  /**
   * The setters take Object and cast, so passing anything but a RadioViewModelFactory throws
   * ClassCastException; they write straight to the package-private fields.
   */
  public static void injectApplication(Object instance, Application application) {
    ((RadioViewModelFactory) instance).application = application;
  }

  public static void injectRadioRepository(Object instance, WirelessRepository radioRepository) {
    ((RadioViewModelFactory) instance).radioRepository = radioRepository;
  }

  public static void injectBluetoothRepository(Object instance, LockKeyRepository bluetoothRepository) {
    ((RadioViewModelFactory) instance).bluetoothRepository = bluetoothRepository;
  }
}
