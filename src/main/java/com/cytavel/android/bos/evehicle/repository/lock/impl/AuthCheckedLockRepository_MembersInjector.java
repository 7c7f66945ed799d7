/*
 * Writes the lazy LockRepositoryImpl delegate into AuthCheckedLockRepository for its factory.
 */
package com.cytavel.android.bos.evehicle.repository.lock.impl;

import dagger.Lazy;
import dagger.MembersInjector;

public final class AuthCheckedLockRepository_MembersInjector
  implements MembersInjector<AuthCheckedLockRepository> {
  /**
   * Assigns the package-private field directly, which compiles only because this class is in the
   * repository's package.
   */
  public static void injectLazyLockRepository(AuthCheckedLockRepository paramAuthCheckedLockRepository, Lazy<LockRepositoryImpl> paramLazy)
  {
    paramAuthCheckedLockRepository.lazyLockRepository = paramLazy;
  }

  @Override
  public void injectMembers(AuthCheckedLockRepository paramAuthCheckedLockRepository) {}
}
