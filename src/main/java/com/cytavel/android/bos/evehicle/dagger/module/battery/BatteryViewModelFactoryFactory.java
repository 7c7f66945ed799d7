/*
 * Provider of BatteryViewModelFactory objects: each get() builds a new instance and fills its
 * three fields from the stored Providers via BatteryViewModelFactoryMembersInjector, calling each
 * Provider once per get. createEmpty gives an instance with unset fields that callers must fill
 * themselves.
 */
package com.cytavel.android.bos.evehicle.dagger.module.battery;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.battery2.BatteryRepository;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryViewModelFactoryFactory implements Factory<BatteryViewModelFactory> {
  /**
   * Providers are held unresolved and only queried when get() runs, so constructing this object
   * does not create the dependencies.
   */
  private Provider<Application> applicationProvider;

  private Provider<BatteryRepository> repositoryProvider;

  private Provider<LockKeyRepository> secondaryRepositoryProvider;

  public BatteryViewModelFactoryFactory(Provider<Application> applicationProvider,
      Provider<BatteryRepository> repositoryProvider,
      Provider<LockKeyRepository> secondaryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.secondaryRepositoryProvider = secondaryRepositoryProvider;
  }

  /**
   * Calls get() on each Provider in the order application, repository, secondary repository; an
   * exception from any of them propagates and no instance is returned.
   */
  public static BatteryViewModelFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<BatteryRepository> repositoryProvider,
      Provider<LockKeyRepository> secondaryRepositoryProvider) {
    AppMethodBeat.i(122461);
    BatteryViewModelFactory batteryViewModelFactory = new BatteryViewModelFactory();
    BatteryViewModelFactoryMembersInjector.injectApplication(batteryViewModelFactory, applicationProvider.get());
    BatteryViewModelFactoryMembersInjector.injectRepository(batteryViewModelFactory, repositoryProvider.get());
    BatteryViewModelFactoryMembersInjector.injectSecondaryRepository(batteryViewModelFactory, secondaryRepositoryProvider.get());
    AppMethodBeat.o(122461);
    return batteryViewModelFactory;
  }

  /**
   * Returns an object whose three fields are null; create would then pass those nulls to the view
   * models.
   */
  public static BatteryViewModelFactory createEmpty() {
    AppMethodBeat.i(122462);
    BatteryViewModelFactory batteryViewModelFactory = new BatteryViewModelFactory();
    AppMethodBeat.o(122462);
    return batteryViewModelFactory;
  }

  /**
   * 创建BatteryViewModelFactory实例
   */
  public BatteryViewModelFactory createInstance() {
    AppMethodBeat.i(122460);
    BatteryViewModelFactory instance = newInstance(applicationProvider, repositoryProvider, secondaryRepositoryProvider);
    AppMethodBeat.o(122460);
    return instance;
  }

  /**
   * No caching: two get() calls return two distinct factories.
   */
  @Override public BatteryViewModelFactory get() {
    AppMethodBeat.i(122463);
      BatteryViewModelFactory instance = createInstance();
      AppMethodBeat.o(122463);
      return instance;
  }
}
