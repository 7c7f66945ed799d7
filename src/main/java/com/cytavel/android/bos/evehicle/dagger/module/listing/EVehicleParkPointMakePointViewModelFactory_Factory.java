/*
 * Builds EVehicleParkPointMakePointViewModelFactory instances for the dependency graph. get
 * delegates to createInstance, which hands the three held providers to newInstance. newInstance
 * constructs the factory, then pulls one value from each provider and stores it through the
 * members injector's setters. create returns a bare factory with none of its fields set. Each
 * method brackets its work with AppMethodBeat.i and AppMethodBeat.o calls sharing one id.
 */
package com.cytavel.android.bos.evehicle.dagger.module.listing;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.MakePointRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EVehicleParkPointMakePointViewModelFactory_Factory implements Factory {
  /**
   * Providers are kept rather than their values, so nothing is fetched until get is called.
   */
  private Provider<Application> application;

  private Provider<MakePointRepository> parkPointMakePointApi;

  private Provider<ImageUploadRepository> imageUploadRepository;

  public EVehicleParkPointMakePointViewModelFactory_Factory(Provider<Application> application,
      Provider<MakePointRepository> parkPointMakePointApi,
      Provider<ImageUploadRepository> imageUploadRepository) {
    this.application = application;
    this.parkPointMakePointApi = parkPointMakePointApi;
    this.imageUploadRepository = imageUploadRepository;
  }

  @Override
  public Object get() {
    // Each call builds a fresh factory; nothing here caches the result.
    AppMethodBeat.i(122574);
    EVehicleParkPointMakePointViewModelFactory eVehicleParkPointMakePointViewModelFactory = createInstance();
    AppMethodBeat.o(122574);
    return eVehicleParkPointMakePointViewModelFactory;
  }

  public EVehicleParkPointMakePointViewModelFactory createInstance() {
    AppMethodBeat.i(122571);
    EVehicleParkPointMakePointViewModelFactory eVehicleParkPointMakePointViewModelFactory =
        newInstance(application, parkPointMakePointApi, imageUploadRepository);
    AppMethodBeat.o(122571);
    return eVehicleParkPointMakePointViewModelFactory;
  }

  public static EVehicleParkPointMakePointViewModelFactory newInstance(
      Provider<Application> application,
      Provider<MakePointRepository> parkPointMakePointApi,
      Provider<ImageUploadRepository> imageUploadRepository) {
    AppMethodBeat.i(122572);
    EVehicleParkPointMakePointViewModelFactory eVehicleParkPointMakePointViewModelFactory = new EVehicleParkPointMakePointViewModelFactory();
    // Fields are set in the order application, repository, image upload; if any provider's get
    // throws, the exception propagates and the partly filled factory is never returned.
    EVehicleParkPointMakePointViewModelFactoryMembersInjector.injectApplication(eVehicleParkPointMakePointViewModelFactory, application.get());
    EVehicleParkPointMakePointViewModelFactoryMembersInjector.injectParkPointMakePointApi(eVehicleParkPointMakePointViewModelFactory, parkPointMakePointApi.get());
    EVehicleParkPointMakePointViewModelFactoryMembersInjector.injectImageUploadRepository(eVehicleParkPointMakePointViewModelFactory, imageUploadRepository.get());
    AppMethodBeat.o(122572);
    return eVehicleParkPointMakePointViewModelFactory;
  }

  public static EVehicleParkPointMakePointViewModelFactory create() {
    // Unlike newInstance, no field is injected here: the caller must set all three before calling
    // create on the returned factory, or the view model receives nulls.
    AppMethodBeat.i(122573);
    EVehicleParkPointMakePointViewModelFactory eVehicleParkPointMakePointViewModelFactory = new EVehicleParkPointMakePointViewModelFactory();
    AppMethodBeat.o(122573);
    return eVehicleParkPointMakePointViewModelFactory;
  }
}
