package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel;

import com.cytavel.android.bos.evehicle.repository.taskorder.repair.BikePartRepository;

public final class EVehicleBikePartQueryViewModelMembersInjector implements dagger.b_2<EVehicleBikePartQueryViewModel> {

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  public static void injectRepository(EVehicleBikePartQueryViewModel instance,
      BikePartRepository repository) {
    instance.repository = repository;
  }
}
