/*
 * Constructs the receive-car return view model. The application is resolved at build time. The
 * order-package repository provider is wrapped by DoubleCheck.lazy and assigned to the field after
 * the constructor. Each public method is traced between AppMethodBeat.i and AppMethodBeat.o with
 * one shared id.
 */
package com.cytavel.android.bos.evehicle.ui.returnbike.viewmodel;

import android.app.Application;

import com.cytavel.android.bos.evehicle.repository.order.ReturnBikeRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiveCarReturnBikeViewModel_Factory implements Factory {
  private final Provider<Application> applicationProvider;

  /**
   * This holds the order package's ReturnBikeRepository, a different type from the one the other
   * return factories take.
   */
  private final Provider<ReturnBikeRepository> receiveCarRepositoryProvider;

  public ReceiveCarReturnBikeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReturnBikeRepository> receiveCarRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.receiveCarRepositoryProvider = receiveCarRepositoryProvider;
  }

  public static ReceiveCarReturnBikeViewModel newInstance(
      Provider<Application> applicationProvider,
      Provider<ReturnBikeRepository> receiveCarRepositoryProvider) {
    AppMethodBeat.i(127474);
    ReceiveCarReturnBikeViewModel instance = new ReceiveCarReturnBikeViewModel(applicationProvider.get());
    // Injection happens only after the constructor has run, and the Lazy resolves the repository
    // at most once, on first get.
    ReceiveCarReturnBikeViewModel_MembersInjector.injectRepository(instance, DoubleCheck.lazy(receiveCarRepositoryProvider));
    AppMethodBeat.o(127474);
    return instance;
  }

  public ReceiveCarReturnBikeViewModel createModel() {
    AppMethodBeat.i(127473);
    ReceiveCarReturnBikeViewModel __result = newInstance(applicationProvider, receiveCarRepositoryProvider);
    AppMethodBeat.o(127473);
    return __result;
  }

  public static ReceiveCarReturnBikeViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReturnBikeRepository> receiveCarRepositoryProvider) {
    AppMethodBeat.i(127475);
    ReceiveCarReturnBikeViewModel_Factory factory = new ReceiveCarReturnBikeViewModel_Factory(applicationProvider, receiveCarRepositoryProvider);
    AppMethodBeat.o(127475);
    return factory;
  }

  /**
   * Returns a new view model on each call; nothing is kept between calls.
   */
  @Override
  public Object get() {
    AppMethodBeat.i(127476);
    ReceiveCarReturnBikeViewModel receiveCarReturnBikeViewModel = createModel();
    AppMethodBeat.o(127476);
    return receiveCarReturnBikeViewModel;
  }
}
