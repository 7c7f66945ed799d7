/*
 * Puts the lazily resolved order-package repository into the receive-car view model's
 * package-visible field.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel;

import com.cytavel.android.bos.evehicle.repository.order.ReturnBikeRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class ReceiveCarReturnBikeViewModel_MembersInjector implements MembersInjector<ReceiveCarReturnBikeViewModel> {
  @Override
  public void injectMembers(ReceiveCarReturnBikeViewModel instance) {
    return;
  }

  /**
   * The factory invokes this straight after construction, and the field stays null before it.
   */
  public static void injectRepository(ReceiveCarReturnBikeViewModel instance,
      Lazy<ReturnBikeRepository> repositoryProvider) {
    instance.repositoryProvider = repositoryProvider;
  }
}
