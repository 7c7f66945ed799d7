/*
 * Sets PlateViewModelFactory's three @Inject fields from Providers: injectMembers pulls one value
 * from each Provider and hands it to a static setter, and
 * PlateViewModelFactoryProvider.newInstance calls the same setters after constructing a factory.
 * The order is application, plate repository, then lock key repository, so a Provider that throws
 * leaves the later fields unset.
 */
package com.cytavel.android.bos.evehicle.dagger.module.plate;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.cytavel.android.bos.evehicle.repository.plate.PlateRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlateViewModelFactoryMembersInjector implements MembersInjector<PlateViewModelFactory> {
  private final Provider<Application> applicationProvider;
  private final Provider<PlateRepository> plateRepositoryProvider;
  private final Provider<LockKeyRepository> bluetoothRepositoryProvider;

  public PlateViewModelFactoryMembersInjector(Provider<Application> applicationProvider,
      Provider<PlateRepository> plateRepositoryProvider,
      Provider<LockKeyRepository> bluetoothRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.plateRepositoryProvider = plateRepositoryProvider;
    this.bluetoothRepositoryProvider = bluetoothRepositoryProvider;
  }

  /**
   * Calls get on every Provider again on each injection and overwrites any values already in the
   * fields.
   */
  @Override
  public void injectMembers(PlateViewModelFactory instance) {
    injectApplication(instance, applicationProvider.get());
    injectPlateRepository(instance, plateRepositoryProvider.get());
    injectBluetoothRepository(instance, bluetoothRepositoryProvider.get());
  }

  /**
   * The setters take Object and cast, so passing anything but a PlateViewModelFactory throws
   * ClassCastException; they write straight to the package-private fields.
   */
  public static void injectApplication(Object instance, Application application) {
    ((PlateViewModelFactory) instance).application = application;
  }

  public static void injectPlateRepository(Object instance, PlateRepository plateRepository) {
    ((PlateViewModelFactory) instance).plateRepository = plateRepository;
  }

  public static void injectBluetoothRepository(Object instance, LockKeyRepository bluetoothRepository) {
    ((PlateViewModelFactory) instance).bluetoothRepository = bluetoothRepository;
  }
}
