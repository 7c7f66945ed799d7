/*
 * Fills the Lazy HTTP components field of ReturnBikeRepository. injectMembers wraps the stored
 * provider in a new DoubleCheck Lazy and passes it to injectHttpClient, which the factory also
 * calls.
 */
package com.cytavel.android.bos.evehicle.repository.order;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;

import dagger.Lazy;
import dagger.MembersInjector;

public final class ReturnBikeRepositoryMembersInjector implements MembersInjector<ReturnBikeRepository> {
  private final javax.inject.Provider<CommonComponents> httpClientProvider;

  public ReturnBikeRepositoryMembersInjector(javax.inject.Provider<CommonComponents> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public void injectMembers(ReturnBikeRepository instance) {
    injectHttpClient(instance, dagger.internal.DoubleCheck.lazy(httpClientProvider));
  }


  /**
   * Assigns the package-private field directly, so this class must stay in the repository's
   * package.
   */
  public static void injectHttpClient(ReturnBikeRepository instance,
      Lazy<CommonComponents> httpClient) {
    instance.httpClient = httpClient;
  }
}
