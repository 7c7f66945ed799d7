/*
 * Sets the two Lazy repository fields of an EVehicleDunBikeAddRecordViewModel that already exists.
 * injectMembers wraps each stored provider in DoubleCheck.lazy and passes it to the static
 * helpers, which the factory also calls directly. The repository behind each Lazy is fetched on
 * its first get() and then cached.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.repository.taskorder.recover.RecoverTaskRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EVehicleDunBikeAddRecordViewModel_MembersInjector implements MembersInjector<EVehicleDunBikeAddRecordViewModel> {
  private final javax.inject.Provider<ImageUploadRepository> imageUploadRepositoryProvider;
  private final javax.inject.Provider<RecoverTaskRepository> repositoryProvider;

  public EVehicleDunBikeAddRecordViewModel_MembersInjector(javax.inject.Provider<ImageUploadRepository> imageUploadRepositoryProvider, javax.inject.Provider<RecoverTaskRepository> repositoryProvider) {
    this.imageUploadRepositoryProvider = imageUploadRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(EVehicleDunBikeAddRecordViewModel instance) {
    // Each call builds fresh Lazies, so injecting the same instance twice replaces its fields with
    // new, separately cached wrappers.
    injectImageUploadRepository(instance, dagger.internal.DoubleCheck.lazy(imageUploadRepositoryProvider));
    injectRepository(instance, dagger.internal.DoubleCheck.lazy(repositoryProvider));
  }


    public static void injectImageUploadRepository(EVehicleDunBikeAddRecordViewModel instance,
                                                   Lazy<ImageUploadRepository> imageUploadRepositorProvider) {
        instance.imageUploadRepository = imageUploadRepositorProvider;
    }


    public static void injectRepository(EVehicleDunBikeAddRecordViewModel instance,
                                        Lazy<RecoverTaskRepository> repositoryProvider) {
        // The Lazy is stored in the dunRecordRepository field of the view model.
        instance.dunRecordRepository = repositoryProvider;
    }
}
