/*
 * Sets the lazy client field on an existing RevenueRepository. injectMembers makes a new
 * DoubleCheck.lazy from its provider on each call, and injectClient stores the given Lazy
 * directly.
 */
package com.cytavel.android.bos.evehicle.repository.revenuemanagement;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.Lazy;
import dagger.MembersInjector;

public final class RevenueRepository_MembersInjector implements MembersInjector<RevenueRepository> {
  private final javax.inject.Provider<CommonComponents> clientProvider;

  public RevenueRepository_MembersInjector(javax.inject.Provider<CommonComponents> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public void injectMembers(RevenueRepository instance) {
    injectClient(instance, dagger.internal.DoubleCheck.lazy(clientProvider));
  }

    public static void injectClient(RevenueRepository instance, Lazy<CommonComponents> clientProvider) {
        // Overwrites any earlier Lazy, so the repository drops its reference to that Lazy and to
        // any client it had cached.
        instance.clientProvider = clientProvider;
    }
}
