/*
 * Fills the application and repositoryProvider fields of a StorageViewModel that already exists.
 * injectMembers resolves the application immediately but wraps the repository provider in a new
 * DoubleCheck.lazy, so the repository is fetched only on first use.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

public final class StorageViewModelMembersInjector implements MembersInjector<StorageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<StorageRepository> repositoryProvider;

  public StorageViewModelMembersInjector(Provider<Application> applicationProvider,
      Provider<StorageRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(StorageViewModel instance) {
    injectApplication(instance, applicationProvider.get());
    injectRepositoryProvider(instance, DoubleCheck.lazy(repositoryProvider));
  }

  /**
   * These assignments write the fields directly, so the view model must keep them non-private
   * within this package.
   */
  public static void injectApplication(StorageViewModel instance, Application application) {
    instance.application = application;
  }

  /**
   * Replaces any earlier Lazy. The view model's query function uses whichever Lazy is set when a
   * city code arrives.
   */
  public static void injectRepositoryProvider(StorageViewModel instance,
      Lazy<StorageRepository> repositoryProvider) {
    instance.repositoryProvider = repositoryProvider;
  }
}
