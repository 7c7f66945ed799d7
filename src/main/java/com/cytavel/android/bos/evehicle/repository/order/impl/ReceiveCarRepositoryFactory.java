/*
 * Dagger factory for ReceiveCarRepository, which has a single dependency. create stores the
 * CommonComponents provider. get calls createInstance, which calls newInjectedInstance to build a
 * new repository and set its apiService through ReceiveCarRepositoryMembersInjector. The provider
 * is wrapped in a DoubleCheck lazy for each instance, so it is resolved at most once per
 * repository, when that repository first calls get.
 */
package com.cytavel.android.bos.evehicle.repository.order.impl;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiveCarRepositoryFactory implements Factory {

  private final Provider<CommonComponents> apiServiceProvider;

  public ReceiveCarRepositoryFactory(Provider<CommonComponents> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ReceiveCarRepository newInjectedInstance(
      Provider<CommonComponents> apiServiceProvider) {
    AppMethodBeat.i(124001);
    ReceiveCarRepository instance = new ReceiveCarRepository();
    ReceiveCarRepositoryMembersInjector
        .injectApiService(instance, DoubleCheck.lazy(apiServiceProvider));
    AppMethodBeat.o(124001);
    return instance;
  }

  public static ReceiveCarRepositoryFactory create(Provider<CommonComponents> apiServiceProvider) {
    AppMethodBeat.i(124002);
    ReceiveCarRepositoryFactory receiveCarRepositoryFactory = new ReceiveCarRepositoryFactory(apiServiceProvider);
    AppMethodBeat.o(124002);
    return receiveCarRepositoryFactory;
  }

  public ReceiveCarRepository createInstance() {
    AppMethodBeat.i(124000);
    ReceiveCarRepository receiveCarRepository = newInjectedInstance(
        apiServiceProvider);
    AppMethodBeat.o(124000);
    return receiveCarRepository;
  }

  /**
   * Each call returns a distinct repository; implementing the raw Factory type makes the return
   * type Object.
   */
  @Override
  public Object get() {
    AppMethodBeat.i(124003);
    ReceiveCarRepository receiveCarRepository = createInstance();
    AppMethodBeat.o(124003);
    return receiveCarRepository;
  }
}
