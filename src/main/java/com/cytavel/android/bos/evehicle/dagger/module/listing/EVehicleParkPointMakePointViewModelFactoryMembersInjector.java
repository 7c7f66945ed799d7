/*
 * Static setters that write each package-private @Inject field of
 * EVehicleParkPointMakePointViewModelFactory;
 * EVehicleParkPointMakePointViewModelFactory_Factory.newInstance calls them right after
 * constructing the factory.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.MakePointRepository;

import dagger.MembersInjector;

public final class EVehicleParkPointMakePointViewModelFactoryMembersInjector implements MembersInjector<EVehicleParkPointMakePointViewModelFactory> {
  /**
   * Each setter takes Object and casts it, so passing anything other than an
   * EVehicleParkPointMakePointViewModelFactory throws ClassCastException; the value is stored as
   * given, null included.
   */
  public static void injectApplication(Object instance, Application application) {
    ((EVehicleParkPointMakePointViewModelFactory) instance).application = application;
  }

  public static void injectImageUploadRepository(Object instance,
      ImageUploadRepository imageUploadRepository) {
    ((EVehicleParkPointMakePointViewModelFactory) instance).imageUploadRepository = imageUploadRepository;
  }

  public static void injectParkPointMakePointApi(Object instance,
      MakePointRepository parkPointMakePointApi) {
    ((EVehicleParkPointMakePointViewModelFactory) instance).parkPointMakePointApi = parkPointMakePointApi;
  }

  @Override
  public void injectMembers(EVehicleParkPointMakePointViewModelFactory instance) {
  }
}
