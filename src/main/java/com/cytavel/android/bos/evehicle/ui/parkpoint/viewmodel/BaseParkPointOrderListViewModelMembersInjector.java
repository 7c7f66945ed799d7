/*
 * Fills in the repository field of BaseParkPointOrderListViewModel after construction, supplying
 * it as a Lazy rather than a resolved instance.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import com.cytavel.android.bos.evehicle.repository.storage.BusinessOrderListFilterRepository;

import dagger.Lazy;

public final class BaseParkPointOrderListViewModelMembersInjector
        implements dagger.MembersInjector<BaseParkPointOrderListViewModel> {
  private final javax.inject.Provider<BusinessOrderListFilterRepository> repositoryProvider;

  public BaseParkPointOrderListViewModelMembersInjector(javax.inject.Provider<BusinessOrderListFilterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(BaseParkPointOrderListViewModel instance) {
    // A new DoubleCheck.lazy wrapper is made for each injected instance, so each view model keeps
    // its own memoized repository reference, resolved on first get.
    injectRepository(instance, dagger.internal.DoubleCheck.lazy(repositoryProvider));
  }

    public static void injectRepository(BaseParkPointOrderListViewModel instance,
            Lazy<BusinessOrderListFilterRepository> repositoryProvider) {
        // Writes the package-visible field directly, so that field must stay non-private and typed
        // as Lazy for this assignment to compile.
        instance.repositoryProvider = repositoryProvider;
    }
}
