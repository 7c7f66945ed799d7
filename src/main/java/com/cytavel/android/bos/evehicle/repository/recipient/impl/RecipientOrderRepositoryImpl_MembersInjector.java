/*
 * Fills the two Lazy fields of a RecipientOrderRepositoryImpl. injectMembers wraps each held
 * Provider in a new DoubleCheck.lazy on every call. The static injectHttpClient and
 * injectImageUploadRepository, which the factory uses, store a Lazy the caller has already built.
 */
package com.cytavel.android.bos.evehicle.repository.recipient.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RecipientOrderRepositoryImpl_MembersInjector implements MembersInjector<RecipientOrderRepositoryImpl> {
  private final Provider<ComponentProvider> httpClientProvider;

  private final Provider<ImageUploadRepository> imageUploadRepositoryProvider;

  public RecipientOrderRepositoryImpl_MembersInjector(
      Provider<ComponentProvider> httpClientProvider,
      Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
    // These asserts run only when assertions are enabled; without them a null provider is stored
    // as is.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert imageUploadRepositoryProvider != null;
    this.imageUploadRepositoryProvider = imageUploadRepositoryProvider;
  }

  @Override
  public void injectMembers(RecipientOrderRepositoryImpl instance) {
    // Stops with an explicit message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh wrapper on each call means that injecting the same instance twice drops any value
    // the earlier Lazy had cached.
    instance.httpClient = DoubleCheck.lazy(httpClientProvider);
    instance.imageUploadRepository = DoubleCheck.lazy(imageUploadRepositoryProvider);
  }

  public static void injectHttpClient(RecipientOrderRepositoryImpl instance, Lazy<ComponentProvider> httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectImageUploadRepository(RecipientOrderRepositoryImpl instance, Lazy<ImageUploadRepository> imageUploadRepository) {
    instance.imageUploadRepository = imageUploadRepository;
  }
}
