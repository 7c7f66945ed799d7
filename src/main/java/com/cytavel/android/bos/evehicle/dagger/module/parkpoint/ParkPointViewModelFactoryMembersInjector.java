/*
 * Static setters write the three package-private fields of ParkPointViewModelFactory, and
 * ParkPointViewModelFactoryFactory calls them after it constructs each factory.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;

import dagger.Lazy;
import dagger.MembersInjector;

public final class ParkPointViewModelFactoryMembersInjector implements MembersInjector<ParkPointViewModelFactory> {
  public ParkPointViewModelFactoryMembersInjector() {
  }

  /**
   * Takes Object and casts it, so passing anything other than a ParkPointViewModelFactory throws
   * ClassCastException.
   */
  public static void setApplication(Object instance, Application application) {
    ((ParkPointViewModelFactory) instance).application = application;
  }

  public static void setRepository(Object instance,
      Lazy<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository> repository) {
    ((ParkPointViewModelFactory) instance).repository = repository;
  }

  /**
   * Stores the Lazy as given, and the lock key repository is resolved later inside create.
   */
  public static void setBikeDetailRepository(Object instance,
      Lazy<com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository> bikeDetailRepository) {
    ((ParkPointViewModelFactory) instance).bikeDetailRepository = bikeDetailRepository;
  }

  @Override
  public void injectMembers(ParkPointViewModelFactory instance) {
  }
}
