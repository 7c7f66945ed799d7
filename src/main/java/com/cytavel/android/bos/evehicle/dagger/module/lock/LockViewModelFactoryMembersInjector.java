/*
 * Injects LockViewModelFactory's two @Inject fields, application before repository. It does this
 * either through injectMembers, using the providers passed to its constructor, or through the
 * static setters that LockViewModelFactory_Factory.newInstance uses.
 */
package com.cytavel.android.bos.evehicle.dagger.module.lock;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LockViewModelFactoryMembersInjector implements MembersInjector<LockViewModelFactory> {
  private final Provider<Application> applicationProvider;
  private final Provider<LockKeyRepository> repositoryProvider;

  public LockViewModelFactoryMembersInjector(Provider<Application> applicationProvider,
      Provider<LockKeyRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(LockViewModelFactory instance) {
    injectApplication(instance, applicationProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectApplication(Object instance, Application application) {
    ((LockViewModelFactory) instance).application = application;
  }

  /**
   * Like injectApplication, casts its Object argument, so any other type throws
   * ClassCastException, and stores the value as given, null included.
   */
  public static void injectRepository(Object instance, LockKeyRepository repository) {
    ((LockViewModelFactory) instance).repository = repository;
  }
}
