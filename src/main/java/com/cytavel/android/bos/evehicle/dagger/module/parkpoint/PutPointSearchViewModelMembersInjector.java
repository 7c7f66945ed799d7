/*
 * Fills the two fields of an existing PutPointSearchViewModelFactory. injectMembers reads the
 * application provider and wraps the repository provider in DoubleCheck.lazy, and
 * PutPointSearchViewModelFactoryFactory reuses the static setters after it constructs each
 * factory.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;

import dagger.Lazy;
import dagger.MembersInjector;

public final class PutPointSearchViewModelMembersInjector implements MembersInjector<PutPointSearchViewModelFactory> {
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository> repositoryProvider;

  public PutPointSearchViewModelMembersInjector(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(PutPointSearchViewModelFactory instance) {
    // The application is resolved during injection, but the repository is only wrapped here, and
    // the wrapper caches the first instance it obtains.
    setApplication(instance, applicationProvider.get());
    setRepository(instance, dagger.internal.DoubleCheck.lazy(repositoryProvider));
  }

  /**
   * The field can be written directly because this class shares the factory's package and the
   * field is package-private.
   */
  public static void setApplication(PutPointSearchViewModelFactory instance, Application application) {
    instance.application = application;
  }

  public static void setRepository(PutPointSearchViewModelFactory instance,
      Lazy<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository> repository) {
    instance.repository = repository;
  }
}
