/*
 * Assigns a DunOrderRepository to the orderRepository field of an
 * EvehicleDunBikeOrderListViewModel that already exists. injectMembers pulls the repository from
 * its provider on every call and passes it to the static injectRepository, which the factory also
 * calls right after construction.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel;

import com.cytavel.android.bos.evehicle.repository.storage.DunOrderRepository;

import dagger.MembersInjector;

public final class EvehicleDunBikeOrderListViewModel_MembersInjector implements MembersInjector<EvehicleDunBikeOrderListViewModel> {
  private final javax.inject.Provider<DunOrderRepository> repositoryProvider;

  public EvehicleDunBikeOrderListViewModel_MembersInjector(javax.inject.Provider<DunOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(EvehicleDunBikeOrderListViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }


    public static void injectRepository(EvehicleDunBikeOrderListViewModel instance,
                                        DunOrderRepository repository) {
        instance.orderRepository = repository;
    }
}
