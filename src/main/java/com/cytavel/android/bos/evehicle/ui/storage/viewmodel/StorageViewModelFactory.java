/*
 * Builds StorageViewModel instances and fills their two injected fields. newInstance constructs
 * the object with the application, then sets the application field and a Lazy repository through
 * StorageViewModelMembersInjector's static methods. get and createModel both lead to newInstance,
 * and each call returns a new instance.
 */
package com.cytavel.android.bos.evehicle.ui.storage.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class StorageViewModelFactory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<StorageRepository> repositoryProvider;

  public StorageViewModelFactory(Provider<Application> applicationProvider,
      Provider<StorageRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static StorageViewModel newInstance(Provider<Application> applicationProvider,
      Provider<StorageRepository> repositoryProvider) {
    AppMethodBeat.i(127963);
    // applicationProvider.get is called twice per instance, once here for the constructor and once
    // on the next line for the field. Each receives whatever the provider returns on that call.
    StorageViewModel instance = new StorageViewModel(applicationProvider.get());
    StorageViewModelMembersInjector.injectApplication(instance, applicationProvider.get());
    // This must run before the view model's storage query fires, because its switchMap function
    // dereferences this field.
    StorageViewModelMembersInjector.injectRepositoryProvider(instance, DoubleCheck.lazy(repositoryProvider));
    AppMethodBeat.o(127963);
    return instance;
  }

  public static StorageViewModelFactory create(Provider<Application> applicationProvider,
      Provider<StorageRepository> repositoryProvider) {
    AppMethodBeat.i(127964);
    StorageViewModelFactory factory = new StorageViewModelFactory(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127964);
    return factory;
  }

  public StorageViewModel createModel() {
    AppMethodBeat.i(127962);
    StorageViewModel model = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(127962);
    return model;
  }

  /**
   * Raw Factory method, so callers cast the Object back to StorageViewModel.
   */
  @Override
  public Object get() {
    AppMethodBeat.i(127965);
    StorageViewModel model = createModel();
    AppMethodBeat.o(127965);
    return model;
  }
}
