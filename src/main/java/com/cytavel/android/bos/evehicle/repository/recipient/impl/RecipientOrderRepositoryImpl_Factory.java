/*
 * Builds RecipientOrderRepositoryImpl instances for Dagger. get delegates to provideInstance,
 * which constructs a new repository on each call and wraps each Provider in DoubleCheck.lazy
 * before injecting it. As a result, the ComponentProvider and the ImageUploadRepository are not
 * fetched until the repository first uses them. create is a static way to build the factory itself
 * from the two providers.
 */
package com.cytavel.android.bos.evehicle.repository.recipient.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipientOrderRepositoryImpl_Factory implements Factory<RecipientOrderRepositoryImpl> {
  private final Provider<ComponentProvider> httpClientProvider;

  private final Provider<ImageUploadRepository> imageUploadRepositoryProvider;

  public RecipientOrderRepositoryImpl_Factory(
      Provider<ComponentProvider> httpClientProvider,
      Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.imageUploadRepositoryProvider = imageUploadRepositoryProvider;
  }

  @Override
  public RecipientOrderRepositoryImpl get() {
    AppMethodBeat.i(124017);
    // Nothing is cached at this level, so two get calls give two repositories, each with its own
    // Lazy wrappers.
    RecipientOrderRepositoryImpl instance = provideInstance(httpClientProvider, imageUploadRepositoryProvider);
    AppMethodBeat.o(124017);
    return instance;
  }

  public static RecipientOrderRepositoryImpl provideInstance(
      Provider<ComponentProvider> httpClientProvider,
      Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
    AppMethodBeat.i(124018);
    RecipientOrderRepositoryImpl instance = new RecipientOrderRepositoryImpl();
    // Each DoubleCheck.lazy wrapper keeps the first value it obtains, so one repository reuses one
    // ComponentProvider, while a second repository gets its own wrapper and does its own first
    // lookup.
    RecipientOrderRepositoryImpl_MembersInjector.injectHttpClient(instance, DoubleCheck.lazy(httpClientProvider));
    RecipientOrderRepositoryImpl_MembersInjector.injectImageUploadRepository(instance, DoubleCheck.lazy(imageUploadRepositoryProvider));
    AppMethodBeat.o(124018);
    return instance;
  }

  public static RecipientOrderRepositoryImpl_Factory create(
      Provider<ComponentProvider> httpClientProvider,
      Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
    AppMethodBeat.i(124019);
    // The providers are only stored here; nothing is fetched from them until get or
    // provideInstance runs.
    RecipientOrderRepositoryImpl_Factory factory = new RecipientOrderRepositoryImpl_Factory(httpClientProvider, imageUploadRepositoryProvider);
    AppMethodBeat.o(124019);
    return factory;
  }
}
