/*
 * Writes dependencies straight into BatteryViewModelFactory's package-private fields through
 * static setters, which BatteryViewModelFactoryFactory.newInstance calls once per field.
 */
package com.cytavel.android.bos.evehicle.dagger.module.battery;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.battery2.BatteryRepository;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;

import dagger.MembersInjector;

/**
 * Each setter takes Object and casts it, so passing anything other than a BatteryViewModelFactory
 * throws ClassCastException; a null instance throws NullPointerException, while a null dependency
 * is stored as is.
 */
public final class BatteryViewModelFactoryMembersInjector implements MembersInjector<BatteryViewModelFactory> {

  /**
   * 初始化application
   */
  public static void injectApplication(Object instance, Application application) {
    ((BatteryViewModelFactory) instance).application = application;
  }

  /**
   * 初始化BatteryRepository
   */
  public static void injectRepository(Object instance, BatteryRepository repository) {
    ((BatteryViewModelFactory) instance).repository = repository;
  }

  /**
   * 初始化LockKeyRepository
   */
  public static void injectSecondaryRepository(Object instance, LockKeyRepository secondaryRepository) {
    ((BatteryViewModelFactory) instance).secondaryRepository = secondaryRepository;
  }

  // Members are set only through the static methods above.
  @Override
  public void injectMembers(BatteryViewModelFactory instance) {
  }
}
