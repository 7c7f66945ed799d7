/*
 * Dagger factory that builds LockRepositoryImpl by calling its no-argument constructor and then
 * setting each injected field through static injector methods. It stores one provider per field.
 * get() calls provideInstance, which calls newInstance, so every get() resolves all eight
 * providers again and returns a new repository. The component provider is read twice per build:
 * once for the inherited HTTP client and once for httpClient2.
 */
package com.cytavel.android.bos.evehicle.repository.lock.impl;

import com.cytavel.android.bos.evehicle.equipment.bell.request.BellRequester;
import com.cytavel.android.bos.evehicle.equipment.lock.opener.LockOpener;
import com.cytavel.android.bos.evehicle.equipment.lock.opener.LockOpenerCompat;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeInfoRepositoryImplMembersInjector;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockRepositoryImpl_Factory implements Factory<LockRepositoryImpl> {
  private final Provider<ComponentProvider> httpClientProvider;

  /**
   * Three providers share the type Provider<LockOpenerCompat> and two share Provider<LockOpener>,
   * so only their position in the constructor tells them apart. Swapping two of them still
   * compiles but puts the wrong opener into the repository.
   */
  private final Provider<LockOpenerCompat> ordinaryLockProvider;

  private final Provider<LockOpener> ordinaryLockSecondaryProvider;

  private final Provider<LockOpenerCompat> cushionLockProvider;

  private final Provider<LockOpenerCompat> bleOrdinaryLockProvider;

  private final Provider<LockOpener> bleOrdinaryLockSecondaryProvider;

  private final Provider<LockOpenerCompat> bleCushionLockProvider;

  private final Provider<BellRequester> bellControllerProvider;

  /**
   * Argument order must match the qualifier each provider was bound with: ordinary, ordinary
   * secondary and cushion, then the ble-strategy ordinary, ordinary secondary and cushion.
   */
  public LockRepositoryImpl_Factory(
      Provider<ComponentProvider> httpClientProvider,
      Provider<LockOpenerCompat> ordinaryLockProvider,
      Provider<LockOpener> ordinaryLockSecondaryProvider,
      Provider<LockOpenerCompat> cushionLockProvider,
      Provider<LockOpenerCompat> bleOrdinaryLockProvider,
      Provider<LockOpener> bleOrdinaryLockSecondaryProvider,
      Provider<LockOpenerCompat> bleCushionLockProvider,
      Provider<BellRequester> bellControllerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.ordinaryLockProvider = ordinaryLockProvider;
    this.ordinaryLockSecondaryProvider = ordinaryLockSecondaryProvider;
    this.cushionLockProvider = cushionLockProvider;
    this.bleOrdinaryLockProvider = bleOrdinaryLockProvider;
    this.bleOrdinaryLockSecondaryProvider = bleOrdinaryLockSecondaryProvider;
    this.bleCushionLockProvider = bleCushionLockProvider;
    this.bellControllerProvider = bellControllerProvider;
  }

  public static LockRepositoryImpl newInstance(
      Provider<ComponentProvider> httpClientProvider,
      Provider<LockOpenerCompat> ordinaryLockProvider,
      Provider<LockOpener> ordinaryLockSecondaryProvider,
      Provider<LockOpenerCompat> cushionLockProvider,
      Provider<LockOpenerCompat> bleOrdinaryLockProvider,
      Provider<LockOpener> bleOrdinaryLockSecondaryProvider,
      Provider<LockOpenerCompat> bleCushionLockProvider,
      Provider<BellRequester> bellControllerProvider) {
    AppMethodBeat.i(123829);
    LockRepositoryImpl instance = new LockRepositoryImpl();
    // The base-class HTTP client is injected first through BikeInfoRepositoryImplMembersInjector,
    // then the fields declared in LockRepositoryImpl.
    BikeInfoRepositoryImplMembersInjector.injectHttpClient(instance, httpClientProvider.get());
    LockRepositoryImpl_MembersInjector.injectOrdinaryLock(instance, ordinaryLockProvider.get());
    LockRepositoryImpl_MembersInjector.injectOrdinaryLockSecondary(
        instance, ordinaryLockSecondaryProvider.get());
    LockRepositoryImpl_MembersInjector.injectCushionLock(
        instance, cushionLockProvider.get());
    LockRepositoryImpl_MembersInjector.injectBleOrdinaryLock(
        instance, bleOrdinaryLockProvider.get());
    LockRepositoryImpl_MembersInjector.injectBleOrdinaryLockSecondary(
        instance, bleOrdinaryLockSecondaryProvider.get());
    LockRepositoryImpl_MembersInjector.injectBleCushionLock(
        instance, bleCushionLockProvider.get());
    LockRepositoryImpl_MembersInjector.injectBellController(
        instance, bellControllerProvider.get());
    // This is a second get() on the same provider, so httpClient2 is the same object as the
    // inherited client only if that provider returns a shared instance.
    LockRepositoryImpl_MembersInjector.injectHttpClient2(
        instance, httpClientProvider.get());
    AppMethodBeat.o(123829);
    return instance;
  }

  /**
   * create only stores the providers; nothing is resolved until get() is called.
   */
  public static LockRepositoryImpl_Factory create(
      Provider<ComponentProvider> httpClientProvider,
      Provider<LockOpenerCompat> ordinaryLockProvider,
      Provider<LockOpener> ordinaryLockSecondaryProvider,
      Provider<LockOpenerCompat> cushionLockProvider,
      Provider<LockOpenerCompat> bleOrdinaryLockProvider,
      Provider<LockOpener> bleOrdinaryLockSecondaryProvider,
      Provider<LockOpenerCompat> bleCushionLockProvider,
      Provider<BellRequester> bellControllerProvider) {
    AppMethodBeat.i(123830);
    LockRepositoryImpl_Factory factory = new LockRepositoryImpl_Factory(httpClientProvider, ordinaryLockProvider, ordinaryLockSecondaryProvider, cushionLockProvider, bleOrdinaryLockProvider, bleOrdinaryLockSecondaryProvider, bleCushionLockProvider, bellControllerProvider);
    AppMethodBeat.o(123830);
    return factory;
  }

  @Override
  public LockRepositoryImpl get() {
    AppMethodBeat.i(123831);
    LockRepositoryImpl tLockRepositoryImpl = provideInstance();
    AppMethodBeat.o(123831);
    return tLockRepositoryImpl;
  }

  /**
   * Every provider is resolved eagerly on each call, unlike the lazy delegate in
   * AuthCheckedLockRepository.
   */
  public LockRepositoryImpl provideInstance() {
    AppMethodBeat.i(123828);
    LockRepositoryImpl LockRepositoryImpl = newInstance(
        httpClientProvider, ordinaryLockProvider, ordinaryLockSecondaryProvider, cushionLockProvider, bleOrdinaryLockProvider, bleOrdinaryLockSecondaryProvider, bleCushionLockProvider, bellControllerProvider);
    AppMethodBeat.o(123828);
    return LockRepositoryImpl;
  }
}
