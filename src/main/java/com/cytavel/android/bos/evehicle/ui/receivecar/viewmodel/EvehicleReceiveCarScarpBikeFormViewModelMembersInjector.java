/*
 * Field injection for the scrap bike form view model: the static helper writes a Lazy image upload
 * repository straight into the view model's package-visible field, replacing whatever it held.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;

import dagger.Lazy;
import dagger.MembersInjector;

public final class EvehicleReceiveCarScarpBikeFormViewModelMembersInjector implements MembersInjector<EvehicleReceiveCarScarpBikeFormViewModel> {
  @Override
  public void injectMembers(EvehicleReceiveCarScarpBikeFormViewModel instance) {
  }

  public static void injectImageUploadRepository(EvehicleReceiveCarScarpBikeFormViewModel instance,
      Lazy<ImageUploadRepository> imageUploadRepository) {
    instance.imageUploadRepository = imageUploadRepository;
  }
}
