/*
 * Assigns the lazily resolved repository straight to the clerk view model's package-visible field.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel;

import com.cytavel.android.bos.evehicle.repository.returnbike.ReturnBikeRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EvehicleOrderReturnBikeForClerkViewModel_MembersInjector implements MembersInjector<EvehicleOrderReturnBikeForClerkViewModel> {
  @Override
  public void injectMembers(EvehicleOrderReturnBikeForClerkViewModel instance) {
    return;
  }

  /**
   * The factory calls this right after construction, and the field is null before this call.
   */
  public static void injectRepository(EvehicleOrderReturnBikeForClerkViewModel instance,
      Lazy<ReturnBikeRepository> repositoryProvider) {
    instance.repositoryProvider = repositoryProvider;
  }
}
