/*
 * Sets the package-visible httpProvider field of ShelfRepositoryImpl. injectMembers wraps the
 * stored provider in DoubleCheck.lazy and passes it to the static injectHttpProvider, which the
 * factory also calls directly. Each injectMembers call creates a new Lazy, so separately injected
 * instances do not share one.
 */
package com.cytavel.android.bos.evehicle.repository.shelf.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.Lazy;
import dagger.MembersInjector;

public final class ShelfRepositoryMembersInjector
  implements MembersInjector<ShelfRepositoryImpl>
{
  private final javax.inject.Provider<CommonComponents> httpProvider;

  public ShelfRepositoryMembersInjector(javax.inject.Provider<CommonComponents> httpProvider) {
    this.httpProvider = httpProvider;
  }

  @Override
  public void injectMembers(ShelfRepositoryImpl instance) {
    injectHttpProvider(instance, dagger.internal.DoubleCheck.lazy(httpProvider));
  }

  public static void injectHttpProvider(ShelfRepositoryImpl instance, Lazy<CommonComponents> httpProvider)
  {
    instance.httpProvider = httpProvider;
  }
}
