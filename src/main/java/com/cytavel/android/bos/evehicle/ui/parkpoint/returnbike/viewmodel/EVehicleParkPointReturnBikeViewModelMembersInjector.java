/*
 * Assigns the two lazy repository fields of EVehicleParkPointReturnBikeViewModel; the factory
 * calls both static setters right after constructing the view model. injectMembers changes nothing
 * on the instance, so the fields are set only through the static methods.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.repository.parkpoint.returnbike.ReturnBikeRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EVehicleParkPointReturnBikeViewModelMembersInjector implements MembersInjector<EVehicleParkPointReturnBikeViewModel> {
  @Override
  public void injectMembers(EVehicleParkPointReturnBikeViewModel instance) {
  }

  public static void injectImageUploadRepository(EVehicleParkPointReturnBikeViewModel instance, Lazy<ImageUploadRepository> imageUploadRepositoryProvider) {
    instance.imageUploadRepositoryProvider = imageUploadRepositoryProvider;
  }

  public static void injectParkPointRepository(EVehicleParkPointReturnBikeViewModel instance, Lazy<ReturnBikeRepository> parkPointRepositoryProvider) {
    instance.parkPointRepositoryProvider = parkPointRepositoryProvider;
  }
}
