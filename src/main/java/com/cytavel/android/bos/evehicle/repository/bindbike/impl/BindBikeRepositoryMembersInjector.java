/*
 * Sets the injected field of an existing BindBikeRepositoryImpl for Dagger. injectMembers wraps
 * the stored provider in DoubleCheck.lazy and hands it to the static setter, which the factory
 * also calls directly.
 */
package com.cytavel.android.bos.evehicle.repository.bindbike.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.Lazy;
import dagger.MembersInjector;

public final class BindBikeRepositoryMembersInjector implements MembersInjector<BindBikeRepositoryImpl> {
  private final javax.inject.Provider<CommonComponents> httpClientProvider;

  public BindBikeRepositoryMembersInjector(javax.inject.Provider<CommonComponents> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public void injectMembers(BindBikeRepositoryImpl instance) {
    injectHttpClientProvider(instance, dagger.internal.DoubleCheck.lazy(httpClientProvider));
  }

    /**
     * Writes the package-private field directly, which requires this class to sit in the impl's
     * package.
     */
    public static void injectHttpClientProvider(BindBikeRepositoryImpl bindBikeRepositoryImpl, Lazy<CommonComponents> httpClientProvider) {
        bindBikeRepositoryImpl.httpClientProvider = httpClientProvider;
    }
}
