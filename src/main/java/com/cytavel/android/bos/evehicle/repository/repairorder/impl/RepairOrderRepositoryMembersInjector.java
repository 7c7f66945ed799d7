/*
 * Writes the two Lazy dependencies into a RepairOrderRepositoryImpl's package-private fields.
 * injectMembers wraps each stored Provider in a new DoubleCheck.lazy, so each injected instance
 * gets its own Lazy that calls the provider at most once. The static setters assign a given Lazy
 * directly, and RepairOrderRepositoryFactory.newInstance uses them.
 */
package com.cytavel.android.bos.evehicle.repository.repairorder.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class RepairOrderRepositoryMembersInjector implements MembersInjector<RepairOrderRepositoryImpl> {
  private final javax.inject.Provider<CommonComponents> httpProvider;
  private final javax.inject.Provider<ImageUploadRepository> imageUploadRepositoryProvider;

  public RepairOrderRepositoryMembersInjector(javax.inject.Provider<CommonComponents> httpProvider, javax.inject.Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
    this.httpProvider = httpProvider;
    this.imageUploadRepositoryProvider = imageUploadRepositoryProvider;
  }

  @Override
  public void injectMembers(RepairOrderRepositoryImpl instance) {
    injectHttpProvider(instance, dagger.internal.DoubleCheck.lazy(httpProvider));
    injectImageUploadRepositoryProvider(instance, dagger.internal.DoubleCheck.lazy(imageUploadRepositoryProvider));
  }

    /**
     * These setters write the fields directly, so this class must stay in the same package as
     * RepairOrderRepositoryImpl.
     */
    public static void injectHttpProvider(RepairOrderRepositoryImpl instance, Lazy<CommonComponents> httpProvider) {
        instance.httpProvider = httpProvider;
    }

    public static void injectImageUploadRepositoryProvider(RepairOrderRepositoryImpl instance, Lazy<ImageUploadRepository> imageUploadRepositoryProvider) {
        instance.imageUploadRepositoryProvider = imageUploadRepositoryProvider;
    }
}
