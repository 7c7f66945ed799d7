/*
 * Assigns the view model's lazy repository field. The factory calls injectRepository right after
 * construction, and injectMembers changes nothing on the instance.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel;

import com.cytavel.android.bos.evehicle.repository.parkpoint.returnbike.ReturnBikeResultRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EVehicleParkPointReturnBikeResultViewModelMembersInjector implements MembersInjector<EVehicleParkPointReturnBikeResultViewModel> {
  @Override
  public void injectMembers(EVehicleParkPointReturnBikeResultViewModel instance) {
  }

  public static void injectRepository(EVehicleParkPointReturnBikeResultViewModel instance, Lazy<ReturnBikeResultRepository> parkPointRepositoryProvider) {
    instance.parkPointRepositoryProvider = parkPointRepositoryProvider;
  }
}
