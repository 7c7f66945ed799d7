/*
 * Builds FindBikeRepositoryImpl instances for Dagger by hand. Nine providers are kept at
 * construction, and each get call creates a new repository and fills it through three members
 * injectors. The bike-info injector receives the ComponentProvider first. The lock injector then
 * receives six lock openers, the bell requester and the ComponentProvider again. The find-bike
 * injector last sets componentProvider and bikeDetailRepository.
 */
package com.cytavel.android.bos.evehicle.repository.findbike.impl;

import com.cytavel.android.bos.evehicle.equipment.bell.request.BellRequester;
import com.cytavel.android.bos.evehicle.equipment.lock.opener.LockOpener;
import com.cytavel.android.bos.evehicle.equipment.lock.opener.LockOpenerCompat;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.repository.bike.BikeDetailRepository;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeInfoRepositoryImplMembersInjector;
import com.cytavel.android.bos.evehicle.repository.lock.impl.LockRepositoryImpl_MembersInjector;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers cast to
 * FindBikeRepositoryImpl.
 */
public final class FindBikeRepositoryFactory implements Factory {
  private final Provider<ComponentProvider> httpFactoryProvider;
  /**
   * Field names do not follow the injector each provider feeds; the argument position decides
   * that, as mapped in injectRepository.
   */
  private final Provider<LockOpenerCompat> lockControlProvider;
  private final Provider<LockOpener> lockKeyProvider;
  private final Provider<LockOpenerCompat> unlockControlProvider;
  private final Provider<LockOpenerCompat> unlockKeyProvider;
  private final Provider<LockOpener> lockStateProvider;
  private final Provider<LockOpenerCompat> lockBellProvider;
  private final Provider<BellRequester> bellProvider;
  private final Provider<BikeDetailRepository> bikeDetailRepositoryProvider;
  
  public FindBikeRepositoryFactory(Provider<ComponentProvider> paramProvider, Provider<LockOpenerCompat> paramProvider1, Provider<LockOpener> paramProvider2, Provider<LockOpenerCompat> paramProvider3, Provider<LockOpenerCompat> paramProvider4, Provider<LockOpener> paramProvider5, Provider<LockOpenerCompat> paramProvider6, Provider<BellRequester> paramProvider7, Provider<BikeDetailRepository> paramProvider8)
  {
    httpFactoryProvider = paramProvider;
    lockControlProvider = paramProvider1;
    lockKeyProvider = paramProvider2;
    unlockControlProvider = paramProvider3;
    unlockKeyProvider = paramProvider4;
    lockStateProvider = paramProvider5;
    lockBellProvider = paramProvider6;
    bellProvider = paramProvider7;
    bikeDetailRepositoryProvider = paramProvider8;
  }
  
  /**
   * Static entry point that only forwards the nine providers, in the same order, to the
   * constructor.
   */
  public static FindBikeRepositoryFactory createFactory(Provider<ComponentProvider> paramProvider, Provider<LockOpenerCompat> paramProvider1, Provider<LockOpener> paramProvider2, Provider<LockOpenerCompat> paramProvider3, Provider<LockOpenerCompat> paramProvider4, Provider<LockOpener> paramProvider5, Provider<LockOpenerCompat> paramProvider6, Provider<BellRequester> paramProvider7, Provider<BikeDetailRepository> paramProvider8)
  {
    AppMethodBeat.i(123792);
    FindBikeRepositoryFactory localFactory = new FindBikeRepositoryFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8);
    AppMethodBeat.o(123792);
    return localFactory;
  }
  
  public FindBikeRepositoryImpl createRepository()
  {
    AppMethodBeat.i(123790);
    // Passes the stored providers in constructor order; swapping two of them here would land an
    // opener in a different lock slot.
    FindBikeRepositoryImpl localFindBikeRepositoryImpl = injectRepository(httpFactoryProvider, lockControlProvider, lockKeyProvider, unlockControlProvider, unlockKeyProvider, lockStateProvider, lockBellProvider, bellProvider, bikeDetailRepositoryProvider);
    AppMethodBeat.o(123790);
    return localFindBikeRepositoryImpl;
  }
  
  /**
   * Callable without a factory instance. Each provider is read once, except paramProvider, which
   * is read three times, so each http-client write gets the result of its own get call.
   */
  public static FindBikeRepositoryImpl injectRepository(Provider<ComponentProvider> paramProvider, Provider<LockOpenerCompat> paramProvider1, Provider<LockOpener> paramProvider2, Provider<LockOpenerCompat> paramProvider3, Provider<LockOpenerCompat> paramProvider4, Provider<LockOpener> paramProvider5, Provider<LockOpenerCompat> paramProvider6, Provider<BellRequester> paramProvider7, Provider<BikeDetailRepository> paramProvider8)
  {
    AppMethodBeat.i(123791);
    FindBikeRepositoryImpl localFindBikeRepositoryImpl = new FindBikeRepositoryImpl();
    BikeInfoRepositoryImplMembersInjector.injectHttpClient(localFindBikeRepositoryImpl, paramProvider.get());
    // Slot mapping by position: 1 ordinary lock, 2 its secondary, 3 cushion lock, 4 BLE ordinary
    // lock, 5 its secondary, 6 BLE cushion lock, 7 bell controller, 8 bike detail repository.
    LockRepositoryImpl_MembersInjector.injectOrdinaryLock(localFindBikeRepositoryImpl, paramProvider1.get());
    LockRepositoryImpl_MembersInjector.injectOrdinaryLockSecondary(localFindBikeRepositoryImpl, paramProvider2.get());
    LockRepositoryImpl_MembersInjector.injectCushionLock(localFindBikeRepositoryImpl, paramProvider3.get());
    LockRepositoryImpl_MembersInjector.injectBleOrdinaryLock(localFindBikeRepositoryImpl, paramProvider4.get());
    LockRepositoryImpl_MembersInjector.injectBleOrdinaryLockSecondary(localFindBikeRepositoryImpl, paramProvider5.get());
    LockRepositoryImpl_MembersInjector.injectBleCushionLock(localFindBikeRepositoryImpl, paramProvider6.get());
    LockRepositoryImpl_MembersInjector.injectBellController(localFindBikeRepositoryImpl, paramProvider7.get());
    LockRepositoryImpl_MembersInjector.injectHttpClient2(localFindBikeRepositoryImpl, paramProvider.get());
    // These two writes fill the fields FindBikeRepositoryImpl reads directly; without them its
    // find-bike methods throw when they reach componentProvider.
    FindBikeRepositoryMembersInjector.injectHttpClient(localFindBikeRepositoryImpl, paramProvider.get());
    FindBikeRepositoryMembersInjector.injectBikeRepository(localFindBikeRepositoryImpl, paramProvider8.get());
    AppMethodBeat.o(123791);
    return localFindBikeRepositoryImpl;
  }
  
  @Override
  public Object get()
  {
    AppMethodBeat.i(123793);
    FindBikeRepositoryImpl localFindBikeRepositoryImpl = createRepository();
    AppMethodBeat.o(123793);
    return localFindBikeRepositoryImpl;
  }
}
