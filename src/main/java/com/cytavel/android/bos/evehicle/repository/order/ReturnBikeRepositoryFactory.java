/*
 * Creates ReturnBikeRepository instances for Dagger. get goes through newRepository to the static
 * newInstance, which builds the repository with its empty constructor and injects the HTTP
 * components as a Lazy. create wraps a provider in a new factory.
 */
package com.cytavel.android.bos.evehicle.repository.order;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnBikeRepositoryFactory implements Factory<ReturnBikeRepository> {
  private final Provider<CommonComponents> provider;

  public ReturnBikeRepositoryFactory(Provider<CommonComponents> provider) {
    this.provider = provider;
  }

  @Override
  public ReturnBikeRepository get() {
    AppMethodBeat.i(124327);
    ReturnBikeRepository returnBikeRepository = newRepository();
    AppMethodBeat.o(124327);
    return returnBikeRepository;
  }

  public static ReturnBikeRepository newInstance(Provider<CommonComponents> provider) {
    AppMethodBeat.i(124325);
    ReturnBikeRepository instance = new ReturnBikeRepository();
    // DoubleCheck.lazy waits to call provider.get until the first Lazy.get, then returns that same
    // instance on later calls; each new repository gets its own Lazy.
    ReturnBikeRepositoryMembersInjector.injectHttpClient(instance, DoubleCheck.lazy(provider));
    AppMethodBeat.o(124325);
    return instance;
  }

  public ReturnBikeRepository newRepository() {
    AppMethodBeat.i(124324);
    ReturnBikeRepository returnBikeRepository = newInstance(provider);
    AppMethodBeat.o(124324);
    return returnBikeRepository;
  }

  public static ReturnBikeRepositoryFactory create(Provider<CommonComponents> provider) {
    AppMethodBeat.i(124326);
    ReturnBikeRepositoryFactory factory = new ReturnBikeRepositoryFactory(provider);
    AppMethodBeat.o(124326);
    return factory;
  }
}
