/*
 * Provides FindBikeViewModelFactory instances for Dagger: get() delegates to createInstance(),
 * which passes the three stored providers to newInstance(). newInstance() builds a bare factory
 * and fills its fields through FindBikeViewModelFactory_MembersInjector. It reads the Application
 * at once but wraps the repository providers in DoubleCheck.lazy. Each get() therefore returns a
 * new factory.
 */
package com.cytavel.android.bos.evehicle.dagger.module.findbike;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.findbike.FindBikeRepository;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class FindBikeViewModelFactory_Factory
  implements Factory<FindBikeViewModelFactory>
{
  private Provider<Application> applicationProvider;
  private Provider<FindBikeRepository> bikeRepositoryProvider;
  private Provider<LockKeyRepository> lockRepositoryProvider;
  
  public FindBikeViewModelFactory_Factory(Provider<Application> applicationProvider, Provider<FindBikeRepository> bikeRepositoryProvider, Provider<LockKeyRepository> lockRepositoryProvider)
  {
    this.applicationProvider = applicationProvider;
    this.bikeRepositoryProvider = bikeRepositoryProvider;
    this.lockRepositoryProvider = lockRepositoryProvider;
  }
  
  public static FindBikeViewModelFactory newInstance(Provider<Application> applicationProvider, Provider<FindBikeRepository> bikeRepositoryProvider, Provider<LockKeyRepository> lockRepositoryProvider)
  {
    AppMethodBeat.i(122557);
    FindBikeViewModelFactory factory = new FindBikeViewModelFactory();
    // The Application is read immediately, so its provider is called once for each new factory.
    FindBikeViewModelFactory_MembersInjector.injectApplication(factory, applicationProvider.get());
    // DoubleCheck.lazy calls the provider on the first get() and returns that cached value
    // afterwards, so each factory keeps one repository instance per field.
    FindBikeViewModelFactory_MembersInjector.injectBikeRepository(factory, DoubleCheck.lazy(bikeRepositoryProvider));
    FindBikeViewModelFactory_MembersInjector.injectLockRepository(factory, DoubleCheck.lazy(lockRepositoryProvider));
    AppMethodBeat.o(122557);
    return factory;
  }
  
  /**
   * Returns a factory with no fields set; only newInstance() injects them, so create() on this
   * result would dereference null fields.
   */
  public static FindBikeViewModelFactory create()
  {
    AppMethodBeat.i(122558);
    FindBikeViewModelFactory factory = new FindBikeViewModelFactory();
    AppMethodBeat.o(122558);
    return factory;
  }
  
  /**
   * Reuses the providers given to the constructor, so every instance built here draws from the
   * same sources.
   */
  public FindBikeViewModelFactory createInstance()
  {
    AppMethodBeat.i(122556);
    FindBikeViewModelFactory factory = newInstance(this.applicationProvider, this.bikeRepositoryProvider, this.lockRepositoryProvider);
    AppMethodBeat.o(122556);
    return factory;
  }
  
  @Override
  public FindBikeViewModelFactory get()
  {
    AppMethodBeat.i(122559);
    FindBikeViewModelFactory factory = createInstance();
    AppMethodBeat.o(122559);
    return factory;
  }
}
