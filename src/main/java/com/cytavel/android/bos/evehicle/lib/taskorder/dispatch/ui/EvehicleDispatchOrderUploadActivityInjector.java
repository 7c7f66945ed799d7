/*
 * Dagger members injector that hands an ImageUploadRepository provider to an
 * EvehicleDispatchOrderUploadActivity; injectMembers forwards the provider held since construction
 * to the static helper, which does the actual field write.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import javax.inject.Provider;

public final class EvehicleDispatchOrderUploadActivityInjector implements dagger.MembersInjector<EvehicleDispatchOrderUploadActivity>
{
  private final javax.inject.Provider<ImageUploadRepository> imageUploadRepositoryProvider;

  public EvehicleDispatchOrderUploadActivityInjector(javax.inject.Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
    this.imageUploadRepositoryProvider = imageUploadRepositoryProvider;
  }

  @Override
  public void injectMembers(EvehicleDispatchOrderUploadActivity instance) {
    injectImageUploadRepository(instance, imageUploadRepositoryProvider);
  }

  public static void injectImageUploadRepository(EvehicleDispatchOrderUploadActivity activity, Provider<ImageUploadRepository> imageRepositoryProvider)
  {
    // Stores the Provider itself rather than a resolved repository, so the activity obtains
    // instances by calling get() when it needs them.
    activity.imageRepository = imageRepositoryProvider;
  }
}
