/*
 * Places a ReceiveBikeDetailRepository into a ReceiveBikeOrderDetailViewModel after it has been
 * constructed.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import com.cytavel.android.bos.evehicle.repository.order.ReceiveBikeDetailRepository;

public final class ReceiveBikeOrderDetailViewModelMembersInjector
        implements dagger.MembersInjector<ReceiveBikeOrderDetailViewModel> {
  private final javax.inject.Provider<ReceiveBikeDetailRepository> repositoryProvider;

  public ReceiveBikeOrderDetailViewModelMembersInjector(javax.inject.Provider<ReceiveBikeDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(ReceiveBikeOrderDetailViewModel instance) {
    // Requests a repository from the provider each time an instance is injected.
    injectRepository(instance, repositoryProvider.get());
  }

    public static void injectRepository(ReceiveBikeOrderDetailViewModel instance,
                                        ReceiveBikeDetailRepository repository) {
        // Direct assignment to the package-visible field; a null repository would be stored as
        // given.
        instance.repository = repository;
    }
}
