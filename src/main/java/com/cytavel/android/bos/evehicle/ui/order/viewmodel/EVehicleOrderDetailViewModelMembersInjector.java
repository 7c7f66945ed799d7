/*
 * Sets the repository of an already built EVehicleOrderDetailViewModel by writing a Lazy into its
 * package-visible repositoryProvider field. injectMembers wraps the stored provider in a new
 * DoubleCheck lazy on each call, so each injected instance caches its own repository.
 */
package com.cytavel.android.bos.evehicle.ui.order.viewmodel;

import com.cytavel.android.bos.evehicle.repository.orderdetail.OrderDetailRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EVehicleOrderDetailViewModelMembersInjector implements MembersInjector<EVehicleOrderDetailViewModel> {
  private final javax.inject.Provider<OrderDetailRepository> repositoryProvider;

  public EVehicleOrderDetailViewModelMembersInjector(javax.inject.Provider<OrderDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(EVehicleOrderDetailViewModel instance) {
    injectRepository(instance, dagger.internal.DoubleCheck.lazy(repositoryProvider));
  }


    /**
     * Shared with the factory's newInstance, and it overwrites any Lazy already set.
     */
    public static void injectRepository(EVehicleOrderDetailViewModel instance, Lazy<OrderDetailRepository> repository) {
        instance.repositoryProvider = repository;
    }
}
