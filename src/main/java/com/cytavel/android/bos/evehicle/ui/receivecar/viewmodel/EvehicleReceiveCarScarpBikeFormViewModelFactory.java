/*
 * Builds EvehicleReceiveCarScarpBikeFormViewModel instances for Dagger in two steps: the
 * Application goes to the constructor, then the image upload repository is field-injected through
 * EvehicleReceiveCarScarpBikeFormViewModelMembersInjector. get() goes through provide() to
 * newInstance(), and create() only bundles the two Providers into a new factory. Each method is
 * bracketed by Matrix trace entry and exit calls.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvehicleReceiveCarScarpBikeFormViewModelFactory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<ImageUploadRepository> imageUploadRepositoryProvider;

  public EvehicleReceiveCarScarpBikeFormViewModelFactory(
      Provider<Application> applicationProvider,
      Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.imageUploadRepositoryProvider = imageUploadRepositoryProvider;
  }

  /**
   * DoubleCheck.lazy wraps the repository Provider, so nothing is fetched until the view model
   * first calls get() on it, and later calls return that same instance. The injection runs after
   * the constructor returns, so the constructor cannot use the repository.
   */
  public static EvehicleReceiveCarScarpBikeFormViewModel newInstance(Provider<Application> applicationProvider, Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
    AppMethodBeat.i(127078);
    EvehicleReceiveCarScarpBikeFormViewModel instance = new EvehicleReceiveCarScarpBikeFormViewModel(applicationProvider.get());
    EvehicleReceiveCarScarpBikeFormViewModelMembersInjector.injectImageUploadRepository(instance, DoubleCheck.lazy(imageUploadRepositoryProvider));
    AppMethodBeat.o(127078);
    return instance;
  }

  public static EvehicleReceiveCarScarpBikeFormViewModelFactory create(
      Provider<Application> applicationProvider,
      Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
    AppMethodBeat.i(127079);
    EvehicleReceiveCarScarpBikeFormViewModelFactory factory = new EvehicleReceiveCarScarpBikeFormViewModelFactory(applicationProvider, imageUploadRepositoryProvider);
    AppMethodBeat.o(127079);
    return factory;
  }

  public EvehicleReceiveCarScarpBikeFormViewModel provide() {
    AppMethodBeat.i(127077);
    EvehicleReceiveCarScarpBikeFormViewModel viewModel = newInstance(applicationProvider, imageUploadRepositoryProvider);
    AppMethodBeat.o(127077);
    return viewModel;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(127080);
    EvehicleReceiveCarScarpBikeFormViewModel instance = provide();
    AppMethodBeat.o(127080);
    return instance;
  }
}
