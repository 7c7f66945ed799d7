/*
 * Builds ReceiveCarCaptureViewModel instances for Dagger. The Application goes to the constructor,
 * then two repositories are attached as Lazy values through
 * ReceiveCarCaptureViewModelMembersInjector. get() delegates to provide(), which delegates to
 * newInstance(), so each path builds a fresh view model from the three Providers stored at
 * construction. create() only bundles those Providers into a factory. Each method is bracketed by
 * Matrix trace entry and exit calls that share one id.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.storage.StorageRepository;
import com.cytavel.android.bos.evehicle.repository.y.StoreRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiveCarCaptureViewModelFactory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<StorageRepository> receiveCarRepositoryProvider;

  private final Provider<StoreRepository> checkBikeRepositoryProvider;

  public ReceiveCarCaptureViewModelFactory(Provider<Application> applicationProvider,
      Provider<StorageRepository> receiveCarRepositoryProvider,
      Provider<StoreRepository> checkBikeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.receiveCarRepositoryProvider = receiveCarRepositoryProvider;
    this.checkBikeRepositoryProvider = checkBikeRepositoryProvider;
  }

  /**
   * DoubleCheck.lazy wraps both repository Providers, so each repository is fetched on the view
   * model's first get() and reused after that. The injection calls come after the constructor
   * returns, so neither repository can be used from the constructor.
   */
  public static ReceiveCarCaptureViewModel newInstance(Provider<Application> applicationProvider, Provider<StorageRepository> receiveCarRepositoryProvider, Provider<StoreRepository> checkBikeRepositoryProvider) {
    AppMethodBeat.i(127093);
    ReceiveCarCaptureViewModel instance = new ReceiveCarCaptureViewModel(applicationProvider.get());
    // The StorageRepository Provider goes to injectOrderRepository and the StoreRepository
    // Provider goes to injectOtherRepository.
    ReceiveCarCaptureViewModelMembersInjector.injectOrderRepository(instance, DoubleCheck.lazy(receiveCarRepositoryProvider));
    ReceiveCarCaptureViewModelMembersInjector.injectOtherRepository(instance, DoubleCheck.lazy(checkBikeRepositoryProvider));
    AppMethodBeat.o(127093);
    return instance;
  }

  public static ReceiveCarCaptureViewModelFactory create(Provider<Application> applicationProvider,
      Provider<StorageRepository> receiveCarRepositoryProvider,
      Provider<StoreRepository> checkBikeRepositoryProvider) {
    AppMethodBeat.i(127094);
    ReceiveCarCaptureViewModelFactory factory = new ReceiveCarCaptureViewModelFactory(applicationProvider, receiveCarRepositoryProvider, checkBikeRepositoryProvider);
    AppMethodBeat.o(127094);
    return factory;
  }

  public ReceiveCarCaptureViewModel provide() {
    AppMethodBeat.i(127092);
    ReceiveCarCaptureViewModel viewModel = newInstance(applicationProvider, receiveCarRepositoryProvider, checkBikeRepositoryProvider);
    AppMethodBeat.o(127092);
    return viewModel;
  }

  @Override
  public Object get() {
    AppMethodBeat.i(127095);
    ReceiveCarCaptureViewModel instance = provide();
    AppMethodBeat.o(127095);
    return instance;
  }
}
