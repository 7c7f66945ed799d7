/*
 * Builds PickUpRepositoryImpl instances for Dagger by running the empty constructor and then
 * injecting fields through PickUpRepositoryMembersInjector. create keeps the three providers in
 * fields. get calls createInstance, which calls the static newInjectedInstance, so every get
 * returns a new, separately injected repository rather than a shared one. Each provider is wrapped
 * in its own DoubleCheck lazy, so a dependency is resolved only when the repository first calls
 * get on it, and is then cached for that repository alone. The AppMethodBeat i and o calls bracket
 * each method with matching ids for tracing and do not change any result.
 */
package com.cytavel.android.bos.evehicle.repository.order.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PickUpRepositoryFactory implements Factory {

  private final Provider<CommonComponents> apiServiceProvider;
  private final Provider<ComponentProvider> taskFactoryProvider;
  private final Provider<ImageUploadRepository> imageUploadRepositoryProvider;

  public PickUpRepositoryFactory(Provider<CommonComponents> apiServiceProvider,
      Provider<ComponentProvider> taskFactoryProvider, Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.taskFactoryProvider = taskFactoryProvider;
    this.imageUploadRepositoryProvider = imageUploadRepositoryProvider;
  }

  /**
   * Static so a caller can build a repository without holding a factory. The instance must exist
   * before injection because the injector writes straight into its package-private fields. The
   * three injections do not depend on one another's order.
   */
  public static PickUpRepositoryImpl newInjectedInstance(
      Provider<CommonComponents> apiServiceProvider,
      Provider<ComponentProvider> taskFactoryProvider,
      Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
    AppMethodBeat.i(123989);
    PickUpRepositoryImpl instance = new PickUpRepositoryImpl();
    PickUpRepositoryMembersInjector
        .injectApiService(instance, DoubleCheck.lazy(apiServiceProvider));
    PickUpRepositoryMembersInjector
        .injectTaskFactory(instance, DoubleCheck.lazy(taskFactoryProvider));
    PickUpRepositoryMembersInjector
        .injectImageUploadRepository(instance, DoubleCheck.lazy(imageUploadRepositoryProvider));
    AppMethodBeat.o(123989);
    return instance;
  }

  public static PickUpRepositoryFactory create(Provider<CommonComponents> apiServiceProvider,
      Provider<ComponentProvider> taskFactoryProvider, Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
    AppMethodBeat.i(123990);
    PickUpRepositoryFactory pickUpRepositoryFactory = new PickUpRepositoryFactory(apiServiceProvider, taskFactoryProvider, imageUploadRepositoryProvider);
    AppMethodBeat.o(123990);
    return pickUpRepositoryFactory;
  }

  public PickUpRepositoryImpl createInstance() {
    AppMethodBeat.i(123988);
    PickUpRepositoryImpl pickUpRepositoryImpl = newInjectedInstance(
        apiServiceProvider, taskFactoryProvider, imageUploadRepositoryProvider);
    AppMethodBeat.o(123988);
    return pickUpRepositoryImpl;
  }

  /**
   * Returns Object because the raw Factory type is implemented, so callers must cast to
   * PickUpRepositoryImpl.
   */
  @Override
  public Object get() {
    AppMethodBeat.i(123991);
    PickUpRepositoryImpl pickUpRepositoryImpl = createInstance();
    AppMethodBeat.o(123991);
    return pickUpRepositoryImpl;
  }
}
