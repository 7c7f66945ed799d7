package com.cytavel.android.bos.evehicle.dagger.module.lock;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;

import dagger.MembersInjector;

/**
 * Static setters write straight into the factory's package-private fields; instance must be a
 * LockViewModelFactory or the cast throws ClassCastException.
 */
public final class LockViewModelFactoryMembersInjector implements MembersInjector<LockViewModelFactory> {
  public static void injectApplication(Object instance, Application application) {
    ((LockViewModelFactory) instance).application = application;
  }

  public static void injectRepository(Object instance, LockKeyRepository repository) {
    ((LockViewModelFactory) instance).repository = repository;
  }
}
