/*
 * Creates EVehicleParkPointReturnBikeViewModel for dagger from three providers. get calls
 * createModel, which calls newInstance. newInstance constructs the view model from the current
 * Application, then sets its image upload and return-bike repository fields through the members
 * injector. The constructor builds its switchMap functions and first part without reading either
 * repository, so assigning them after it returns is enough.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.repository.parkpoint.returnbike.ReturnBikeRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EVehicleParkPointReturnBikeViewModelFactory implements Factory<EVehicleParkPointReturnBikeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ImageUploadRepository> imageUploadRepositoryProvider;

  private final Provider<ReturnBikeRepository> parkPointRepositoryProvider;

  /**
   * Only stores the providers; none is called until a view model is built or its repositories are
   * first used.
   */
  public EVehicleParkPointReturnBikeViewModelFactory(Provider<Application> applicationProvider,
      Provider<ImageUploadRepository> imageUploadRepositoryProvider,
      Provider<ReturnBikeRepository> parkPointRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.imageUploadRepositoryProvider = imageUploadRepositoryProvider;
    this.parkPointRepositoryProvider = parkPointRepositoryProvider;
  }

  @Override
  public EVehicleParkPointReturnBikeViewModel get() {
    AppMethodBeat.i(126411);
    EVehicleParkPointReturnBikeViewModel model = createModel();
    AppMethodBeat.o(126411);
    return model;
  }

  public EVehicleParkPointReturnBikeViewModel createModel() {
    AppMethodBeat.i(126408);
    EVehicleParkPointReturnBikeViewModel model = newInstance(applicationProvider, imageUploadRepositoryProvider, parkPointRepositoryProvider);
    AppMethodBeat.o(126408);
    return model;
  }

  public static EVehicleParkPointReturnBikeViewModel newInstance(
      Provider<Application> applicationProvider,
      Provider<ImageUploadRepository> imageUploadRepositoryProvider,
      Provider<ReturnBikeRepository> parkPointRepositoryProvider) {
    AppMethodBeat.i(126409);
    // applicationProvider is queried once for each view model built.
    EVehicleParkPointReturnBikeViewModel instance = new EVehicleParkPointReturnBikeViewModel(applicationProvider.get());
    // Each view model gets its own DoubleCheck.lazy, which calls the provider at most once and
    // caches the repository for later get calls.
    EVehicleParkPointReturnBikeViewModelMembersInjector.injectImageUploadRepository(instance, DoubleCheck.lazy(imageUploadRepositoryProvider));
    EVehicleParkPointReturnBikeViewModelMembersInjector.injectParkPointRepository(instance, DoubleCheck.lazy(parkPointRepositoryProvider));
    AppMethodBeat.o(126409);
    return instance;
  }

  /**
   * Static entry point with the same effect as calling the constructor with these three providers.
   */
  public static EVehicleParkPointReturnBikeViewModelFactory create(
      Provider<Application> applicationProvider,
      Provider<ImageUploadRepository> imageUploadRepositoryProvider,
      Provider<ReturnBikeRepository> parkPointRepositoryProvider) {
    AppMethodBeat.i(126410);
    EVehicleParkPointReturnBikeViewModelFactory factory = new EVehicleParkPointReturnBikeViewModelFactory(applicationProvider, imageUploadRepositoryProvider, parkPointRepositoryProvider);
    AppMethodBeat.o(126410);
    return factory;
  }
}
