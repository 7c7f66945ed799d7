/*
 * Sets the lazy client field on an existing ReturnBikeRepository. injectMembers first wraps its
 * stored provider in DoubleCheck.lazy, while injectClient stores whatever Lazy it is given.
 */
package com.cytavel.android.bos.evehicle.repository.returnbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.Lazy;
import dagger.MembersInjector;

public final class ReturnBikeRepository_MembersInjector implements MembersInjector<ReturnBikeRepository> {
  private final javax.inject.Provider<CommonComponents> clientProvider;

  public ReturnBikeRepository_MembersInjector(javax.inject.Provider<CommonComponents> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public void injectMembers(ReturnBikeRepository instance) {
    injectClient(instance, dagger.internal.DoubleCheck.lazy(clientProvider));
  }

    public static void injectClient(ReturnBikeRepository instance, Lazy<CommonComponents> clientProvider) {
        // Writes the package-private field directly, which is why this class shares the
        // repository's package.
        instance.clientProvider = clientProvider;
    }
}
