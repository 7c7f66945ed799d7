/*
 * Supplies LockViewModelFactory instances: get calls createInstance, which calls newInstance with
 * the two held providers. newInstance constructs the factory, then sets application and repository
 * from one get on each provider. create returns a factory with neither field set. Every method
 * wraps its body in AppMethodBeat.i and AppMethodBeat.o with a matching id.
 */
package com.cytavel.android.bos.evehicle.dagger.module.lock;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockViewModelFactory_Factory implements Factory {
  private Provider<Application> applicationProvider;

  private Provider<LockKeyRepository> repositoryProvider;

  public LockViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<LockKeyRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // A new factory is built on every call; no instance is kept.
    AppMethodBeat.i(122569);
    LockViewModelFactory lockViewModelFactory = createInstance();
    AppMethodBeat.o(122569);
    return lockViewModelFactory;
  }

  public LockViewModelFactory createInstance() {
    AppMethodBeat.i(122566);
    LockViewModelFactory lockViewModelFactory = newInstance(applicationProvider, repositoryProvider);
    AppMethodBeat.o(122566);
    return lockViewModelFactory;
  }

  public static LockViewModelFactory newInstance(Provider<Application> applicationProvider, Provider<LockKeyRepository> repositoryProvider) {
    AppMethodBeat.i(122567);
    LockViewModelFactory lockViewModelFactory = new LockViewModelFactory();
    LockViewModelFactoryMembersInjector.injectApplication(lockViewModelFactory, applicationProvider.get());
    LockViewModelFactoryMembersInjector.injectRepository(lockViewModelFactory, repositoryProvider.get());
    AppMethodBeat.o(122567);
    return lockViewModelFactory;
  }

  public static LockViewModelFactory create() {
    // Callers of create must set application and repository themselves before using the factory's
    // create, or the view models get nulls.
    AppMethodBeat.i(122568);
    LockViewModelFactory lockViewModelFactory = new LockViewModelFactory();
    AppMethodBeat.o(122568);
    return lockViewModelFactory;
  }
}
