/*
 * Fills the view model's repository field from a provider, wrapping it in DoubleCheck.lazy so each
 * injection gets its own memoized Lazy.
 */
package com.cytavel.android.bos.evehicle.ui.order.bindbike.viewmodel;

import com.cytavel.android.bos.evehicle.repository.bindbike.BindBikeRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EvehicleOrderBindBikeCaptureViewModel_MembersInjector implements MembersInjector<EvehicleOrderBindBikeCaptureViewModel> {
  private final javax.inject.Provider<BindBikeRepository> repositoryProvider;

  public EvehicleOrderBindBikeCaptureViewModel_MembersInjector(javax.inject.Provider<BindBikeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(EvehicleOrderBindBikeCaptureViewModel instance) {
    injectRepository(instance, dagger.internal.DoubleCheck.lazy(repositoryProvider));
  }

  /**
   * The factory also uses this method. It writes the package-private field directly, so this class
   * must stay in the view model's package.
   */
  public static void injectRepository(EvehicleOrderBindBikeCaptureViewModel instance,
      Lazy<BindBikeRepository> repository) {
    instance.repository = repository;
  }
}
