/*
 * Sets the Lazy repository field on an existing EvehicleFinishRecoverViewModel. injectMembers
 * wraps the stored provider in a new DoubleCheck.lazy for each instance; the factory calls the
 * static injectRepositoryProvider directly.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.finishrecover.viewmodel;

import com.cytavel.android.bos.evehicle.repository.taskorder.recover.ChaseOrderRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EvehicleFinishRecoverViewModelMembersInjector implements MembersInjector<EvehicleFinishRecoverViewModel> {
  private final javax.inject.Provider<ChaseOrderRepository> repositoryProvider;

  public EvehicleFinishRecoverViewModelMembersInjector(javax.inject.Provider<ChaseOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(EvehicleFinishRecoverViewModel instance) {
    injectRepositoryProvider(instance, dagger.internal.DoubleCheck.lazy(repositoryProvider));
  }


  public static void injectRepositoryProvider(EvehicleFinishRecoverViewModel instance,
      Lazy<ChaseOrderRepository> repositoryProvider) {
    // Writes the package-private field directly, so this class has to stay in the view model's
    // package.
    instance.repositoryProvider = repositoryProvider;
  }
}
