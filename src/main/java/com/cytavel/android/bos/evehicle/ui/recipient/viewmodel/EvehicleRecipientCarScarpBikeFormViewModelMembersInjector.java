/*
 * Sets the imageUploadRepository field of an EvehicleRecipientCarScarpBikeFormViewModel to a
 * memoizing Lazy. The static method writes the field directly, so the factory can reuse it without
 * creating an injector instance.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.viewmodel;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;

public final class EvehicleRecipientCarScarpBikeFormViewModelMembersInjector implements dagger.MembersInjector<EvehicleRecipientCarScarpBikeFormViewModel> {
  private final javax.inject.Provider<ImageUploadRepository> imageUploadRepositoryProvider;

  public EvehicleRecipientCarScarpBikeFormViewModelMembersInjector(javax.inject.Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
    this.imageUploadRepositoryProvider = imageUploadRepositoryProvider;
  }

  @Override
  public void injectMembers(EvehicleRecipientCarScarpBikeFormViewModel instance) {
    // Each call makes a new DoubleCheck.lazy, so separately injected instances never share one
    // resolved repository.
    injectImageUploadRepository(instance, dagger.internal.DoubleCheck.lazy(imageUploadRepositoryProvider));
  }


    /**
     * Overwrites any Lazy already held by the instance. Callers run this after construction.
     */
    public static void injectImageUploadRepository(
            EvehicleRecipientCarScarpBikeFormViewModel instance,
            dagger.Lazy<ImageUploadRepository> imageUploadRepositoryProvider) {
        instance.imageUploadRepository = imageUploadRepositoryProvider;
    }
}
