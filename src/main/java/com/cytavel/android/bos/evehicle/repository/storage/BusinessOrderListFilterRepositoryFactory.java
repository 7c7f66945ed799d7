/*
 * A Dagger Factory that builds a new BusinessOrderListFilterRepository on every get(). get
 * delegates to provideInstance, which calls the static newInstance. newInstance runs the
 * no-argument constructor and then fills the two @Inject fields through the members injector's
 * static setters. The command is taken from its provider at once, while the CommonComponents
 * provider is wrapped so it is only called on first use. The AppMethodBeat i/o pairs bracket each
 * method for Matrix tracing, with the o call placed before the return so entry and exit stay
 * paired.
 */
package com.cytavel.android.bos.evehicle.repository.storage;

import com.cytavel.android.bos.evehicle.command.OrderListFilterCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessOrderListFilterRepositoryFactory implements Factory<BusinessOrderListFilterRepository> {
  /**
   * Providers are stored as given and queried only when an instance is built, never in the
   * constructor.
   */
  private final Provider<OrderListFilterCommand> businessOrderListFilterTaskProvider;

  private final Provider<CommonComponents> httpClientProvider;

  public BusinessOrderListFilterRepositoryFactory(
      Provider<OrderListFilterCommand> businessOrderListFilterTaskProvider,
      Provider<CommonComponents> httpClientProvider) {
    this.businessOrderListFilterTaskProvider = businessOrderListFilterTaskProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public BusinessOrderListFilterRepository get() {
    AppMethodBeat.i(124186);
    BusinessOrderListFilterRepository instance = provideInstance();AppMethodBeat.o(124186);
    return instance;
  }

  public BusinessOrderListFilterRepository provideInstance() {
    AppMethodBeat.i(124183);
    BusinessOrderListFilterRepository instance = newInstance(businessOrderListFilterTaskProvider, httpClientProvider);AppMethodBeat.o(124183);
    return instance;
  }

  /**
   * A static entry point equal to the constructor; it builds the factory but creates no repository
   * yet.
   */
  public static BusinessOrderListFilterRepositoryFactory create(
      Provider<OrderListFilterCommand> businessOrderListFilterTaskProvider,
      Provider<CommonComponents> httpClientProvider) {AppMethodBeat.i(124185);
    BusinessOrderListFilterRepositoryFactory factory = new BusinessOrderListFilterRepositoryFactory(businessOrderListFilterTaskProvider, httpClientProvider);AppMethodBeat.o(124185);
    return factory;
  }

  /** Proxies {@link BusinessOrderListFilterRepository#BusinessOrderListFilterRepository()}. */
  public static BusinessOrderListFilterRepository newInstance(
      Provider<OrderListFilterCommand> businessOrderListFilterTaskProvider,
      Provider<CommonComponents> httpClientProvider) {AppMethodBeat.i(124184);
    BusinessOrderListFilterRepository businessOrderListFilterRepository = new BusinessOrderListFilterRepository();
    // Injection has to follow construction, and until these lines both fields are null. One
    // command is taken from its provider here and kept by the repository for its whole life.
    BusinessOrderListFilterRepositoryMembersInjector.injectBusinessOrderListFilterTask(businessOrderListFilterRepository, businessOrderListFilterTaskProvider.get());
    // DoubleCheck.lazy memoizes: the CommonComponents provider is not called until
    // httpClient.get(), and later calls return the same cached object, with the first call guarded
    // for use across threads.
    BusinessOrderListFilterRepositoryMembersInjector.injectHttpClient(businessOrderListFilterRepository, DoubleCheck.lazy(httpClientProvider));
    AppMethodBeat.o(124184);
    return businessOrderListFilterRepository;
  }
}
