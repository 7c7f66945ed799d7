/*
 * Sets the httpClient field of a TypeThreeOperationRecordsRepository. It takes the value either
 * from the held Provider through injectMembers or as a ready value through the static
 * injectHttpClient that the factory uses. The storage field is left to
 * BaseOperationRecordsRepository_MembersInjector.
 */
package com.cytavel.android.bos.evehicle.repository.operationrecord.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypeThreeOperationRecordsRepository_MembersInjector implements MembersInjector<TypeThreeOperationRecordsRepository> {
  private final Provider<ComponentProvider> httpClientProvider;

  public TypeThreeOperationRecordsRepository_MembersInjector(
      Provider<ComponentProvider> httpClientProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, in injectMembers.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public void injectMembers(TypeThreeOperationRecordsRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = httpClientProvider.get();
  }

  public static void injectHttpClient(TypeThreeOperationRecordsRepository instance,
      ComponentProvider httpClient) {
    instance.httpClient = httpClient;
  }
}
