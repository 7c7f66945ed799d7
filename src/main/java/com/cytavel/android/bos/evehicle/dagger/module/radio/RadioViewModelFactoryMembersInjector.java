package com.cytavel.android.bos.evehicle.dagger.module.radio;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.cytavel.android.bos.evehicle.repository.radio.WirelessRepository;

import dagger.MembersInjector;

/**
 * Writes straight into RadioViewModelFactory's package-private fields, so it has to stay in the
 * same package.
 */
public final class RadioViewModelFactoryMembersInjector implements MembersInjector<RadioViewModelFactory> {

  /**
   * Casts the instance, so any object that is not a RadioViewModelFactory throws
   * ClassCastException.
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
