/*
 * Dagger factory that builds AuthCheckedLockRepository by setting its fields after the no-argument
 * constructor has run. The permission checker and application go into the BaseRepository part, and
 * the LockRepositoryImpl provider is wrapped as a lazy delegate. get() calls provideInstance,
 * which calls newInstance with the stored providers, so every get() returns a new repository.
 */
package com.cytavel.android.bos.evehicle.repository.lock.impl;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;
import com.cytavel.android.bos.evehicle.repository.permission.BaseRepositoryMembersInjector;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCheckedLockRepository_Factory
  implements Factory<AuthCheckedLockRepository> {
  private final Provider<PermissionChecker> configProvider;

  private final Provider<LockRepositoryImpl> lockRepositoryImplProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The parameters come in the order checker, application, delegate, which differs from the order
   * the fields are declared in; create and newInstance take the same order as this constructor.
   */
  public AuthCheckedLockRepository_Factory(
      Provider<PermissionChecker> paramProvider,
      Provider<Application> paramProvider2,
      Provider<LockRepositoryImpl> paramProvider3) {
    configProvider = paramProvider;
    applicationProvider = paramProvider2;
    lockRepositoryImplProvider = paramProvider3;
  }

  public static AuthCheckedLockRepository_Factory create(
      Provider<PermissionChecker> paramProvider,
      Provider<Application> paramProvider2,
      Provider<LockRepositoryImpl> paramProvider3) {
    AppMethodBeat.i(123840);
    AuthCheckedLockRepository_Factory factory = new AuthCheckedLockRepository_Factory(
            paramProvider, paramProvider2, paramProvider3);
    AppMethodBeat.o(123840);
    return factory;
  }

  public static AuthCheckedLockRepository newInstance(Provider<PermissionChecker> paramProvider,
        Provider<Application> paramProvider2, Provider<LockRepositoryImpl> paramProvider3) {
    AppMethodBeat.i(123839);
    AuthCheckedLockRepository localAuthCheckedLockRepository = new AuthCheckedLockRepository();
    // The checker and the application are resolved now, at build time, unlike the delegate.
    BaseRepositoryMembersInjector.injectAuthChecker(
            localAuthCheckedLockRepository, paramProvider.get());
    BaseRepositoryMembersInjector.injectApplication(
            localAuthCheckedLockRepository, paramProvider2.get());
    // DoubleCheck.lazy holds off building LockRepositoryImpl until the first
    // lazyLockRepository.get(), then keeps returning that one instance to this repository.
    AuthCheckedLockRepository_MembersInjector.injectLazyLockRepository(
            localAuthCheckedLockRepository, DoubleCheck.lazy(paramProvider3));
    AppMethodBeat.o(123839);
    return localAuthCheckedLockRepository;
  }

  /**
   * Returns an instance with none of its fields injected; lazyLockRepository must be set before
   * any delegating method is called.
   */
  public static AuthCheckedLockRepository newAuthCheckedLockRepository() {
    AppMethodBeat.i(123841);
    AuthCheckedLockRepository localAuthCheckedLockRepository = new AuthCheckedLockRepository();
    AppMethodBeat.o(123841);
    return localAuthCheckedLockRepository;
  }

  @Override
  public AuthCheckedLockRepository get() {
    AppMethodBeat.i(123842);
    AuthCheckedLockRepository localAuthCheckedLockRepository = provideInstance();
    AppMethodBeat.o(123842);
    return localAuthCheckedLockRepository;
  }

  public AuthCheckedLockRepository provideInstance() {
    AppMethodBeat.i(123838);
    AuthCheckedLockRepository localAuthCheckedLockRepository = newInstance(
            configProvider, applicationProvider, lockRepositoryImplProvider);
    AppMethodBeat.o(123838);
    return localAuthCheckedLockRepository;
  }
}
