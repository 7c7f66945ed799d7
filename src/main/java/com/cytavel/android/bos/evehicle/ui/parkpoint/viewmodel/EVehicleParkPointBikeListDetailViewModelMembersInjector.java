/*
 * Assigns a PutPointRepository to an EVehicleParkPointBikeListDetailViewModel after it has been
 * constructed.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import com.cytavel.android.bos.evehicle.repository.storage.PutPointRepository;

public final class EVehicleParkPointBikeListDetailViewModelMembersInjector
        implements dagger.MembersInjector<EVehicleParkPointBikeListDetailViewModel> {
  private final javax.inject.Provider<PutPointRepository> repositoryProvider;

  public EVehicleParkPointBikeListDetailViewModelMembersInjector(javax.inject.Provider<PutPointRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(EVehicleParkPointBikeListDetailViewModel instance) {
    // Asks the provider on each call, so whether view models share one repository depends on how
    // that provider is bound.
    injectRepository(instance, repositoryProvider.get());
  }

    public static void injectRepository(EVehicleParkPointBikeListDetailViewModel instance,
            PutPointRepository repository) {
        // Plain field write with no null check; a null repository is stored as given.
        instance.repository = repository;
    }
}
