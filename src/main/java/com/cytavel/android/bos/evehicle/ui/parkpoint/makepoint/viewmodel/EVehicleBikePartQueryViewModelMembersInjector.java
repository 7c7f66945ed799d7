/*
 * Sets the repository field of an EVehicleBikePartQueryViewModel after construction. injectMembers
 * pulls a repository from its provider on each call, and the static injectRepository is the shared
 * assignment step that the factory also calls directly.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel;

import com.cytavel.android.bos.evehicle.repository.taskorder.repair.BikePartRepository;

public final class EVehicleBikePartQueryViewModelMembersInjector implements dagger.MembersInjector<EVehicleBikePartQueryViewModel> {
  private final javax.inject.Provider<BikePartRepository> repositoryProvider;

  public EVehicleBikePartQueryViewModelMembersInjector(javax.inject.Provider<BikePartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(EVehicleBikePartQueryViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }


  public static void injectRepository(EVehicleBikePartQueryViewModel instance,
      BikePartRepository repository) {
    // Direct field write, so the field must stay visible within this package; any value already
    // there is overwritten.
    instance.repository = repository;
  }
}
