/*
 * Fills the two injected fields of an existing EnteringBikeListViewModelFactory. injectMembers
 * reads the application from its provider and wraps the repository provider in DoubleCheck.lazy,
 * and EnteringBikeListViewModelFactoryFactory also calls the static setters directly.
 */
package com.cytavel.android.bos.evehicle.dagger.module.parkpoint;

import android.app.Application;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EnteringBikeListViewModelMembersInjector implements MembersInjector<EnteringBikeListViewModelFactory> {
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointBikeRepository> repositoryProvider;

  public EnteringBikeListViewModelMembersInjector(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointBikeRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(EnteringBikeListViewModelFactory instance) {
    setApplication(instance, applicationProvider.get());
    // DoubleCheck.lazy caches the first repository it obtains, so later get calls on the same Lazy
    // return that same instance.
    setRepository(instance, dagger.internal.DoubleCheck.lazy(repositoryProvider));
  }

  /**
   * The field can be written directly because this class is in the factory's package and the field
   * is package-private.
   */
  public static void setApplication(EnteringBikeListViewModelFactory instance, Application application) {
    instance.application = application;
  }

  public static void setRepository(EnteringBikeListViewModelFactory instance,
      Lazy<com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointBikeRepository> repository) {
    instance.repository = repository;
  }
}
