/*
 * Writes the three Lazy dependencies into PickUpRepositoryImpl's package-private fields, so this
 * class must stay in the same package. injectMembers wraps each stored provider in a new
 * DoubleCheck lazy, so two injected repositories never share a cached dependency. The static
 * inject methods let PickUpRepositoryFactory do the same work without building an injector.
 */
package com.cytavel.android.bos.evehicle.repository.order.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;

public final class PickUpRepositoryMembersInjector implements dagger.MembersInjector<PickUpRepositoryImpl> {
  private final javax.inject.Provider<CommonComponents> apiServiceProvider;
  private final javax.inject.Provider<ComponentProvider> taskFactoryProvider;
  private final javax.inject.Provider<ImageUploadRepository> imageUploadRepositoryProvider;

  public PickUpRepositoryMembersInjector(javax.inject.Provider<CommonComponents> apiServiceProvider, javax.inject.Provider<ComponentProvider> taskFactoryProvider, javax.inject.Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.taskFactoryProvider = taskFactoryProvider;
    this.imageUploadRepositoryProvider = imageUploadRepositoryProvider;
  }

  /**
   * Each call makes new Lazy wrappers, so injecting the same instance twice replaces its fields
   * and drops any value already resolved.
   */
  @Override
  public void injectMembers(PickUpRepositoryImpl instance) {
    injectApiService(instance, dagger.internal.DoubleCheck.lazy(apiServiceProvider));
    injectTaskFactory(instance, dagger.internal.DoubleCheck.lazy(taskFactoryProvider));
    injectImageUploadRepository(instance, dagger.internal.DoubleCheck.lazy(imageUploadRepositoryProvider));
  }


  /**
   * A plain assignment: whatever Lazy is passed in, including null, is what the repository later
   * calls get on.
   */
  public static void injectApiService(PickUpRepositoryImpl instance,
      dagger.Lazy<CommonComponents> apiService) {
    instance.apiService = apiService;
  }

  public static void injectTaskFactory(PickUpRepositoryImpl instance,
      dagger.Lazy<ComponentProvider> taskFactory) {
    instance.taskFactory = taskFactory;
  }

  public static void injectImageUploadRepository(PickUpRepositoryImpl instance,
      dagger.Lazy<ImageUploadRepository> imageUploadRepository) {
    instance.imageUploadRepository = imageUploadRepository;
  }
}
