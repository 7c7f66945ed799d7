/*
 * Sets the PutPointRepository field of a PutPointListViewModel after construction.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import com.cytavel.android.bos.evehicle.repository.storage.PutPointRepository;

public final class PutPointListViewModelMembersInjector
        implements dagger.MembersInjector<PutPointListViewModel> {
  private final javax.inject.Provider<PutPointRepository> repositoryProvider;

  public PutPointListViewModelMembersInjector(javax.inject.Provider<PutPointRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(PutPointListViewModel instance) {
    // The provider is asked afresh for each injected instance, so sharing depends on its binding.
    injectRepository(instance, repositoryProvider.get());
  }

    public static void injectRepository(PutPointListViewModel instance,
            PutPointRepository repository) {
        // Writes the package-visible field directly with no null check.
        instance.repository = repository;
    }
}
